// Stands in for net.minecraftforge.fml.network.NetworkEvent: the context a received message is handled in.
package net.minecraftforge.fml.network;

public class NetworkEvent {
	public static class Context {
		/** Runs the work on the receiving side's main thread, which here is the caller's. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/** Marks the message handled; nothing here reads that back. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
