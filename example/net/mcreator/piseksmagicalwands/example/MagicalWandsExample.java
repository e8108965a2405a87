/*
 * Runs a scripted session of the mod outside the game: it loads the mods, builds a server world
 * and a client world, puts a player on each side at 0,64,0 and a zombie on the server, then treats
 * each command-line word as one step. Every word is applied to the client player first and then to
 * the server player, so both sides see the same actions. Words starting with level=, food=,
 * health= or wait= set state or tick cooldowns, and any other word names a mod item that
 * rightClick selects and uses. After each word, describe and describeWorld print the player
 * variables and the effects on the world.
 */
package net.mcreator.piseksmagicalwands.example;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does the host's part: loads the mod, makes a server and a client world with the player on each
 * side and an armoured mob nearby, then plays the words given on the command line.
 */
public class MagicalWandsExample {
	public static void main(String[] args) {
		// Loading comes first so the item registry and the player capability exist before any
		// player is created or any word is played.
		ModLoader.loadMods();
		ServerWorld serverWorld = new ServerWorld(new MinecraftServer());
		World clientWorld = new World(null);
		ServerPlayerEntity server = new ServerPlayerEntity(serverWorld);
		ClientPlayerEntity client = new ClientPlayerEntity(clientWorld);
		// Installs the client player as the game's current player, which
		// PlayerVariablesSyncMessage.handler reads to find the client's own variables.
		Minecraft.func_71410_x().field_71439_g = client;
		ZombieEntity mob = new ZombieEntity(serverWorld);
		mob.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
		// The zombie stands at 3,64,0, three blocks along x from where both players are placed
		// below.
		mob.func_70107_b(3, 64, 0);
		for (PlayerEntity player : new PlayerEntity[] {client, server})
			player.func_70107_b(0, 64, 0);
		// Server player and mob join the server world and the client player joins only the client
		// world, so describeWorld sees only server-side entities.
		serverWorld.func_217376_c(server);
		serverWorld.func_217376_c(mob);
		clientWorld.func_217376_c(client);
		for (String word : args) {
			System.out.println("> " + word);
			// Text after the first '='; for a word without '=' indexOf gives -1, so value is the
			// whole word, e.g. "level=30" gives "30" and "empty_wand" stays "empty_wand".
			String value = word.substring(word.indexOf('=') + 1);
			// Client first, then server; a malformed number throws on the client pass before the
			// server player is touched.
			for (PlayerEntity player : new PlayerEntity[] {client, server}) {
				// Prefixes are tested in order and anything unmatched goes to rightClick as an
				// item name; wait=N ticks each player's cooldown tracker N times so item cooldowns
				// can run out.
				if (word.startsWith("level="))
					player.field_71068_ca = Integer.parseInt(value);
				else if (word.startsWith("food="))
					player.func_71024_bL().func_75114_a(Integer.parseInt(value));
				else if (word.startsWith("health="))
					player.func_70606_j(Float.parseFloat(value));
				else if (word.startsWith("wait="))
					for (int tick = 0; tick < Integer.parseInt(value); tick++)
						player.func_184811_cZ().func_185144_a();
				else
					rightClick(player, word);
			}
			System.out.println(describe(server, client));
			System.out.println(describeWorld(serverWorld, server, mob));
		}
	}

	/** Selects the inventory slot holding the item, given there first if none does, and uses the item unless it cools down. */
	private static void rightClick(PlayerEntity player, String name) {
		// Names are looked up in the mod's namespace, so "dt_wand" means
		// piseks_magical_wands:dt_wand.
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("piseks_magical_wands", name));
		// An unknown name ends the whole run with an exception rather than skipping the word.
		if (item == null)
			throw new IllegalArgumentException("No item piseks_magical_wands:" + name);
		List<ItemStack> slots = player.field_71071_by.field_70462_a;
		// One copy is given only when the inventory holds none, so repeated uses don't pile up
		// stacks.
		if (!player.field_71071_by.func_70431_c(new ItemStack(item, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(item, 1));
		// Steps the selected slot forward, wrapping with the modulo, until it rests on a non-empty
		// stack of the item; e.g. with slot 0 selected and the item in slot 2 it stops after two
		// steps. The item must be selected because it is used with MAIN_HAND.
		while (slots.get(player.field_71071_by.field_70461_c).func_190926_b() || slots.get(player.field_71071_by.field_70461_c).func_77973_b() != item)
			player.field_71071_by.field_70461_c = (player.field_71071_by.field_70461_c + 1) % slots.size();
		// An item still cooling down is not used; only the side, read from the player's world, is
		// printed.
		if (player.func_184811_cZ().func_185141_a(item))
			System.out.println("  [" + (player.field_70170_p.field_72995_K ? "client" : "server") + "] cooling down");
		else
			item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
	}

	/**
	 * Prints the mod's two variables from both sides, the client's in parentheses, so a mismatch
	 * shows whether a change reached the client; everything else is read from the server player.
	 */
	private static String describe(ServerPlayerEntity server, ClientPlayerEntity client) {
		PiseksMagicalWandsModVariables.PlayerVariables onServer = server
				.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		PiseksMagicalWandsModVariables.PlayerVariables onClient = client
				.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		List<ItemStack> inventory = new ArrayList<>();
		for (ItemStack stack : server.field_71071_by.field_70462_a)
			if (!stack.func_190926_b())
				inventory.add(stack);
		return "  magic " + onServer.magicCur + " (client " + onClient.magicCur + "), wand charge " + onServer.emptyWandCharge + " (client "
				+ onClient.emptyWandCharge + "), levels " + server.field_71068_ca + ", food " + server.func_71024_bL().func_75116_a() + ", health "
				+ server.func_110143_aJ() + ", effects " + server.func_70651_bq() + ", inventory " + inventory;
	}

	/** What the spells change around the player, read on the server side. */
	private static String describeWorld(ServerWorld world, ServerPlayerEntity player, ZombieEntity mob) {
		double x = player.func_226277_ct_(), y = player.func_226278_cu_(), z = player.func_226281_cx_();
		// Block two below the player's y after truncation to int, e.g. y 64.0 gives 62; a null
		// registry name is printed as air.
		ResourceLocation below = world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z)).func_177230_c().getRegistryName();
		double far = Double.POSITIVE_INFINITY;
		// An unbounded box with a null filter counts every arrow in the server world, wherever it
		// landed.
		int arrows = world.func_175647_a(ArrowEntity.class, new AxisAlignedBB(-far, -far, -far, far, far, far), null).size();
		return "  world: player at " + x + "," + y + "," + z + ", no gravity " + player.func_189652_ae() + ", block below "
				+ (below == null ? "air" : below) + ", arrows " + arrows + ", mob health " + mob.func_110143_aJ() + " effects " + mob.func_70651_bq()
				+ ", day time " + world.func_72820_D() + ", randomTickSpeed " + world.func_82736_K().func_223592_c(GameRules.field_223610_m);
	}
}
