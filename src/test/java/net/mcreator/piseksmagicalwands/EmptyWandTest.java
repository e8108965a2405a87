/*
 * Tests charging the empty wand. Three right-clicks fill it, and the last one replaces one wand
 * from the held stack with a random one of seven wands. A charge without enough fuel fails and
 * keeps its progress.
 */
package net.mcreator.piseksmagicalwands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.piseksmagicalwands.item.*;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

class EmptyWandTest extends HostedTest {
	/** The items the server player holds besides the stack in hand. */
	List<ItemStack> given() {
		// Reads slots 1 to 35 of the main inventory, skipping slot 0 where the clicked stack sits,
		// and drops empty stacks.
		return player.field_71071_by.field_70462_a.subList(1, 36).stream().filter(stack -> !stack.func_190926_b()).collect(Collectors.toList());
	}

	@Test
	void threeChargesTurnAnEmptyWandIntoARandomWand() {
		// Client and server each get their own stack of two, so the test can see one server wand
		// used up while the client stack is the one the renderer shows.
		ItemStack onServer = new ItemStack(EmptyWandItem.block, 2), onClient = new ItemStack(EmptyWandItem.block, 2);
		player.field_71068_ca = client.field_71068_ca = 5;
		String[] messages = {"Charged: 33%", "Charged: 67%", "Wand fully charged!"};
		for (String message : messages) {
			click(client, onClient);
			assertEquals(Collections.singletonList(message), click(player, onServer));
		}
		assertEquals(0, player.field_71068_ca);
		assertEquals(19, player.func_71024_bL().func_75116_a());
		assertEquals(19, player.func_110143_aJ());
		assertSame(onClient, Minecraft.func_71410_x().field_71460_t.itemActivationItem);
		assertEquals(1, onServer.func_190916_E());
		assertEquals(1, given().size());
		assertEquals(0, variables(player).emptyWandCharge);
		assertEquals(0, variables(client).emptyWandCharge);
	}

	@Test
	void chargingFailsWithoutFuel() {
		// At charge 0 the wand fails with 4 levels, and at charge 1 it fails with food 2; neither
		// failure changes the charge or the fuel.
		player.field_71068_ca = 4;
		assertEquals(Collections.singletonList("Charging failed."), click(EmptyWandItem.block));
		assertEquals(0, variables(player).emptyWandCharge);
		assertEquals(4, player.field_71068_ca);
		variables(player).emptyWandCharge = 1;
		player.func_71024_bL().func_75114_a(2);
		assertEquals(Collections.singletonList("Charging failed."), click(EmptyWandItem.block));
		assertEquals(1, variables(player).emptyWandCharge);
		assertEquals(2, player.func_71024_bL().func_75116_a());
	}

	@Test
	void aChargedWandBecomesEachOfTheSevenWands() {
		Set<Item> wands = new HashSet<>(Arrays.asList(DTWandItem.block, BrWandItem.block, JuWandItem.block, InWandItem.block, PaWandItem.block,
				PeWandItem.block, KiWandItem.block));
		Set<Item> seen = new HashSet<>();
		// The wand choice is random, so 500 tries bound the loop, and it stops early once all
		// seven wands have appeared.
		for (int attempt = 0; attempt < 500 && seen.size() < wands.size(); attempt++) {
			// Charge 2 makes this single click the completing one; health is restored each round
			// because the first test shows a completed charge leaving 19.
			variables(player).emptyWandCharge = 2;
			player.func_70606_j(20);
			click(player, new ItemStack(EmptyWandItem.block, 2));
			assertEquals(1, given().size());
			seen.add(given().get(0).func_77973_b());
			// Clearing slot 1 lets the next wand land there, so given() holds one stack each
			// round.
			player.field_71071_by.field_70462_a.set(1, ItemStack.field_190927_a);
		}
		assertEquals(wands, seen);
	}
}
