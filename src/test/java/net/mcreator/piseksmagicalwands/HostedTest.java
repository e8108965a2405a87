/*
 * Test base that loads the mod once per JVM and, before each test, builds a new server world
 * holding a TestPlayer at (0, 64, 0), plus a client player set on the Minecraft singleton. click
 * calls the item's right-click method directly, so no cooldown check stands in its way. castUntil
 * repeats that call while the wand's random spell choice misses.
 */
package net.mcreator.piseksmagicalwands;

import static org.junit.jupiter.api.Assertions.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod once, as the host does, and gives each test a new server world with a player, and that player's client. */
abstract class HostedTest {
	/**
	 * Static and checked for null, so ModLoader.loadMods runs only once even though every test
	 * class runs its own BeforeAll.
	 */
	static List<Object> mods;
	ServerWorld world;
	TestPlayer player;
	ClientPlayerEntity client;

	@BeforeAll
	static void loadMod() {
		if (mods == null)
			mods = ModLoader.loadMods();
	}

	@BeforeEach
	void createWorld() {
		world = new ServerWorld(new MinecraftServer());
		player = spawn(new TestPlayer(world), 0, 64, 0);
		client = new ClientPlayerEntity(new World(null));
		Minecraft.func_71410_x().field_71439_g = client;
	}

	<T extends Entity> T spawn(T entity, double x, double y, double z) {
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}

	static PiseksMagicalWandsModVariables.PlayerVariables variables(Entity entity) {
		// An entity without the player variables capability, such as a zombie, gives null rather
		// than throwing.
		return entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Puts the stack in the player's hand and right-clicks it; answers the status messages the server player was sent. */
	static List<String> click(PlayerEntity clicker, ItemStack stack) {
		clicker.func_184611_a(Hand.MAIN_HAND, stack);
		// Cleared first so the returned list holds only this click's messages; it is the player's
		// own live list, so a later click empties it.
		if (clicker instanceof TestPlayer)
			((TestPlayer) clicker).messages.clear();
		stack.func_77973_b().func_77659_a(clicker.field_70170_p, clicker, Hand.MAIN_HAND);
		return clicker instanceof TestPlayer ? ((TestPlayer) clicker).messages : new ArrayList<>();
	}

	List<String> click(Item item) {
		return click(player, new ItemStack(item, 1));
	}

	/** Gives the magic and clicks the wand until its random roll brings the spell the check looks for. */
	void castUntil(Item wand, double magic, BooleanSupplier cast) {
		// Magic is reset before every try because a cast spends it; after 300 misses the test
		// fails.
		for (int attempt = 0; attempt < 300; attempt++) {
			variables(player).magicCur = magic;
			click(wand);
			if (cast.getAsBoolean())
				return;
		}
		fail("The spell was never cast");
	}

	static class TestPlayer extends ServerPlayerEntity {
		final List<String> messages = new ArrayList<>();

		TestPlayer(ServerWorld world) {
			super(world);
		}

		@Override
		public void func_146105_b(ITextComponent message, boolean actionBar) {
			// Drops each section sign and the character after it, so a coloured "§aCharged" is
			// recorded as "Charged".
			messages.add(message.func_150261_e().replaceAll("\u00A7.", ""));
		}
	}
}
