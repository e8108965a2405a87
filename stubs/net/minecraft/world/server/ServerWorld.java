// Stands in for net.minecraft.world.server.ServerWorld: a world on the server, with its save handler.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.SaveHandler;

public class ServerWorld extends World {
	private final SaveHandler saveHandler = new SaveHandler();

	public ServerWorld(MinecraftServer server) {
		super(server);
	}

	public SaveHandler func_217485_w() {
		return saveHandler;
	}
}
