// Stands in for net.minecraft.command.CommandSource: where a command runs; only its world is used.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final ServerWorld world;

	/**
	 * Keeps only the world; Minecraft's keeps every argument.
	 */
	public CommandSource(ICommandSource source, Vec3d pos, Vec2f rotation, ServerWorld world, int permissionLevel, String name,
			ITextComponent displayName, MinecraftServer server, Entity entity) {
		this.world = world;
	}

	public CommandSource func_197031_a() {
		return this;
	}

	public ServerWorld func_197023_e() {
		return world;
	}
}
