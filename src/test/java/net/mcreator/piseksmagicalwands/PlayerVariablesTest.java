/*
 * Checks that a basic book click changes only the clicker's magic and that the clicker's values
 * reach the client player. It also checks that magic and the empty wand charge survive writing the
 * player to NBT and reading it into a new TestPlayer.
 */
package net.mcreator.piseksmagicalwands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.piseksmagicalwands.item.BasicBookOfMagicItem;
import net.minecraft.nbt.CompoundNBT;

class PlayerVariablesTest extends HostedTest {
	@Test
	void magicBelongsToItsPlayerSurvivesSavingAndReachesTheClient() {
		TestPlayer other = spawn(new TestPlayer(world), 2, 64, 0);
		variables(other).magicCur = 50;
		player.field_71068_ca = 10;
		variables(player).emptyWandCharge = 1;
		click(BasicBookOfMagicItem.block);
		assertEquals(1, variables(player).magicCur);
		assertEquals(50, variables(other).magicCur);
		assertEquals(1, variables(client).magicCur);
		assertEquals(1, variables(client).emptyWandCharge);

		TestPlayer loaded = new TestPlayer(world);
		loaded.func_70020_e(player.func_189511_e(new CompoundNBT()));
		assertEquals(1, variables(loaded).magicCur);
		assertEquals(1, variables(loaded).emptyWandCharge);
	}
}
