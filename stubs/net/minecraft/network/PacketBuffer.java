// Stands in for net.minecraft.network.PacketBuffer: the bytes a network message is written to and read from.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private ObjectOutputStream out;
	private ObjectInputStream in;

	public PacketBuffer() {
	}

	public PacketBuffer(byte[] data) {
		try {
			in = new ObjectInputStream(new ByteArrayInputStream(data));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		try {
			if (out == null)
				out = new ObjectOutputStream(bytes);
			// Writes the compound with Java serialization rather than the game's binary NBT
			// format; reading expects the same.
			out.writeObject(nbt);
			return this;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public CompoundNBT func_150793_b() {
		try {
			return (CompoundNBT) in.readObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The bytes written so far. */
	public byte[] array() {
		try {
			out.flush();
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
