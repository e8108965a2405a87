// Stands in for net.minecraft.client.Minecraft: the client, its player and its renderer.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public final GameRenderer field_71460_t = new GameRenderer();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}
}
