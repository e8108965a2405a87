/*
 * Tests the three books of magic, each of which turns one resource into magic on right-click:
 * levels for the basic book, food for the advanced one and health for the masted one. Each case
 * checks the magic gained, the resource spent, the message sent and how long the book then cools
 * down.
 */
package net.mcreator.piseksmagicalwands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.mcreator.piseksmagicalwands.item.AdvancedBookOfMagicItem;
import net.mcreator.piseksmagicalwands.item.BasicBookOfMagicItem;
import net.mcreator.piseksmagicalwands.item.MastedBookOfMagicItem;
import net.minecraft.util.CooldownTracker;

class BooksTest extends HostedTest {
	/** Answers whether the item cools down for exactly the ticks given. */
	boolean coolsDownFor(net.minecraft.item.Item item, int ticks) {
		// Assumes a fresh tracker. With ticks 100 it advances 99 ticks and requires the item still
		// cooling, then advances one more and requires it done, so only a cooldown of exactly 100
		// passes.
		CooldownTracker cooldowns = player.func_184811_cZ();
		for (int tick = 1; tick < ticks; tick++)
			cooldowns.func_185144_a();
		boolean before = cooldowns.func_185141_a(item);
		cooldowns.func_185144_a();
		return before && !cooldowns.func_185141_a(item);
	}

	@Test
	void theBasicBookTradesFiveLevelsForOneMagic() {
		player.field_71068_ca = 12;
		assertTrue(click(BasicBookOfMagicItem.block).isEmpty());
		assertEquals(1, variables(player).magicCur);
		// 12 levels becoming 7 shows that one magic costs five levels.
		assertEquals(7, player.field_71068_ca);
		assertTrue(coolsDownFor(BasicBookOfMagicItem.block, 100));
	}

	@Test
	void theBasicBookNeedsFuelAndStopsAtItsCap() {
		player.field_71068_ca = 4;
		assertEquals(Collections.singletonList("Not enough fuel."), click(BasicBookOfMagicItem.block));
		assertEquals(0, variables(player).magicCur);
		assertEquals(4, player.field_71068_ca);
		// A refused use still starts the 100-tick cooldown, unlike the full-capacity case below,
		// which starts none.
		assertTrue(coolsDownFor(BasicBookOfMagicItem.block, 100));
		player.field_71068_ca = 10;
		variables(player).magicCur = 100;
		assertEquals(Collections.singletonList("Magic capacity is full."), click(BasicBookOfMagicItem.block));
		assertEquals(100, variables(player).magicCur);
		assertEquals(10, player.field_71068_ca);
		assertFalse(player.func_184811_cZ().func_185141_a(BasicBookOfMagicItem.block));
	}

	@Test
	void theAdvancedBookTradesOneFoodForTwoMagic() {
		assertTrue(click(AdvancedBookOfMagicItem.block).isEmpty());
		assertEquals(2, variables(player).magicCur);
		assertEquals(19, player.func_71024_bL().func_75116_a());
		assertTrue(coolsDownFor(AdvancedBookOfMagicItem.block, 200));
	}

	@Test
	void theAdvancedBookTopsUpAt199NeedsFoodAndStopsAt200() {
		// 199 is one short of the advanced book's 200 cap, so the click adds one magic instead of
		// two yet still costs a whole food point, leaving 19.
		variables(player).magicCur = 199;
		click(AdvancedBookOfMagicItem.block);
		assertEquals(200, variables(player).magicCur);
		assertEquals(Collections.singletonList("Magic capacity is full."), click(AdvancedBookOfMagicItem.block));
		assertEquals(19, player.func_71024_bL().func_75116_a());
		variables(player).magicCur = 0;
		// Food 2 is too little to pay; the failed click keeps food and magic but still cools down
		// for 200 ticks.
		player.func_71024_bL().func_75114_a(2);
		assertEquals(Collections.singletonList("Not enough fuel."), click(AdvancedBookOfMagicItem.block));
		assertEquals(0, variables(player).magicCur);
		assertEquals(2, player.func_71024_bL().func_75116_a());
		assertTrue(coolsDownFor(AdvancedBookOfMagicItem.block, 200));
	}

	@Test
	void theMastedBookTradesOneHealthForThreeMagic() {
		assertTrue(click(MastedBookOfMagicItem.block).isEmpty());
		assertEquals(3, variables(player).magicCur);
		assertEquals(19, player.func_110143_aJ());
		assertTrue(coolsDownFor(MastedBookOfMagicItem.block, 300));
	}

	@Test
	void theMastedBookTopsUpAt298And299AndStopsAt300() {
		// Both 298 and 299 end at exactly 300, and each top-up takes one health, so health falls
		// from 20 to 18.
		for (double start : new double[] {298, 299}) {
			variables(player).magicCur = start;
			click(MastedBookOfMagicItem.block);
			assertEquals(300, variables(player).magicCur);
		}
		assertEquals(18, player.func_110143_aJ());
		// Replaces the running cooldown with a one-tick one and ticks it away, so the assertFalse
		// below can show that a full-capacity click starts no cooldown.
		player.func_184811_cZ().func_185145_a(MastedBookOfMagicItem.block, 1);
		player.func_184811_cZ().func_185144_a();
		assertEquals(Collections.singletonList("Magic capacity is full."), click(MastedBookOfMagicItem.block));
		assertEquals(18, player.func_110143_aJ());
		assertFalse(player.func_184811_cZ().func_185141_a(MastedBookOfMagicItem.block));
	}
}
