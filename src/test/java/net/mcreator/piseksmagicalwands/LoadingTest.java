/*
 * Tests what loading the mod leaves behind: 26 elements sorted by sort id, the in_step block and
 * 13 items registered under their names, and the tab holding all 14 items. It also checks items
 * that do nothing on use, and procedures that log a missing entity dependency but stay silent when
 * the entity is present and null.
 */
package net.mcreator.piseksmagicalwands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.mcreator.piseksmagicalwands.block.InStepBlock;
import net.mcreator.piseksmagicalwands.item.*;
import net.mcreator.piseksmagicalwands.itemgroup.MagicalWandsTabItemGroup;
import net.mcreator.piseksmagicalwands.procedures.*;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest extends HostedTest {
	@Test
	void loadingCreatesTheElementsInSortOrderAndRegistersEverything() {
		// The first loaded mod is taken to be this mod's main class.
		List<PiseksMagicalWandsModElements.ModElement> elements = ((PiseksMagicalWandsMod) mods.get(0)).elements.elements;
		assertEquals(26, elements.size());
		// Compares each neighbouring pair, so elements with equal sort ids may sit in either
		// order.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		assertSame(InStepBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("piseks_magical_wands:in_step")));
		Item[] items = {BasicBookOfMagicItem.block, AdvancedBookOfMagicItem.block, MastedBookOfMagicItem.block, EmptyWandItem.block, BrWandItem.block,
				DTWandItem.block, InWandItem.block, JuWandItem.block, KiWandItem.block, PaWandItem.block, PeWandItem.block, InRapierItem.block,
				JuBowItem.block};
		String[] names = {"basic_book_of_magic", "advanced_book_of_magic", "masted_book_of_magic", "empty_wand", "br_wand", "dt_wand", "in_wand",
				"ju_wand", "ki_wand", "pa_wand", "pe_wand", "in_rapier", "ju_bow"};
		for (int i = 0; i < items.length; i++)
			assertSame(items[i], ForgeRegistries.ITEMS.getValue(new ResourceLocation("piseks_magical_wands", names[i])), names[i]);
		assertNotNull(variables(player));
		// A zombie is not given player variables, so the capability lookup finds none.
		assertEquals(null, variables(new ZombieEntity(world)));
	}

	@Test
	void theTabShowsTheEmptyWandAndHoldsEveryItem() {
		assertEquals("tabmagical_wands_tab", MagicalWandsTabItemGroup.tab.func_78013_b());
		assertSame(EmptyWandItem.block, MagicalWandsTabItemGroup.tab.func_78016_d().func_77973_b());
		// Fourteen is one more than the thirteen items named above, and the loop below requires
		// every registered item, whatever it is, to be in this tab.
		assertEquals(14, ForgeRegistries.ITEMS.getValues().size());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertSame(MagicalWandsTabItemGroup.tab, item.func_77640_w(), item.getRegistryName().toString());
	}

	@Test
	void thePlainObjectsDoNothingWhenUsed() {
		// These three items must send no message, keep their single item and start no cooldown;
		// the final check shows they added no magic.
		for (Item item : new Item[] {BrWandItem.block, InRapierItem.block, JuBowItem.block}) {
			ItemStack stack = new ItemStack(item, 1);
			assertTrue(click(player, stack).isEmpty());
			assertEquals(1, stack.func_190916_E());
			assertFalse(player.func_184811_cZ().func_185141_a(item));
		}
		assertEquals(0, variables(player).magicCur);
	}

	@Test
	void anAbsentDependencyIsLoggedAndANullOneIsNot() {
		List<Consumer<Map<String, Object>>> procedures = Arrays.asList(BasicBookOfMagicUsageProcedure::executeProcedure,
				AdvancedBookOfMagicUsageProcedure::executeProcedure, MastedBookOfMagicUsageProcedure::executeProcedure,
				EmptyWandRightClickProcedure::executeProcedure, WandPickingProcedure::executeProcedure, DTWandPowerProcedure::executeProcedure,
				InWandPowerProcedure::executeProcedure, JuWandPowerProcedure::executeProcedure, KiWandPowerProcedure::executeProcedure,
				PaWandPowerProcedure::executeProcedure, PeWandPowerProcedure::executeProcedure);
		// Standard error is swapped for an auto-flushing buffer so the procedures' log lines can
		// be read, and the finally block restores it even when an assertion fails.
		PrintStream err = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		System.setErr(new PrintStream(logged, true));
		try {
			for (Consumer<Map<String, Object>> procedure : procedures) {
				// An empty map has no entity key, which each procedure must report with the fixed
				// message prefix.
				procedure.accept(new HashMap<>());
				assertTrue(logged.toString().startsWith("Failed to load dependency entity for procedure "));
				logged.reset();
				Map<String, Object> dependencies = new HashMap<>();
				// A key that is present but null is treated apart from an absent one: nothing may
				// be logged.
				dependencies.put("entity", null);
				procedure.accept(dependencies);
				assertEquals("", logged.toString());
				// With a real player but every other dependency null, each procedure must still
				// log nothing, and the closing checks show it left no magic and sent no message.
				for (String key : new String[] {"itemstack", "world", "x", "y", "z"})
					dependencies.put(key, null);
				dependencies.put("entity", player);
				procedure.accept(dependencies);
				assertEquals("", logged.toString());
			}
		} finally {
			System.setErr(err);
		}
		assertEquals(0, variables(player).magicCur);
		assertTrue(player.messages.isEmpty());
	}
}
