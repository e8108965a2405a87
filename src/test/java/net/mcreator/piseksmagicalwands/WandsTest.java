/*
 * Tests the six casting wands. Each spell is chosen at random, so most checks repeat a cast until
 * the wanted spell appears, then look at its results: arrows near the player, effect durations and
 * amplifiers, a placed step, gravity, items given once, time and game rules, and effects on nearby
 * entities.
 */
package net.mcreator.piseksmagicalwands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.mcreator.piseksmagicalwands.block.InStepBlock;
import net.mcreator.piseksmagicalwands.item.*;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;

class WandsTest extends HostedTest {
	void castUntilMessage(Item wand, double magic, String message) {
		// Requiring magic to be 0 afterwards means the magic given equals the spell's cost, for
		// example 40 for "DETERMINATION Shield".
		castUntil(wand, magic, () -> player.messages.contains(message));
		assertEquals(0, variables(player).magicCur);
	}

	static void assertEffect(LivingEntity entity, Effect effect, int duration, int amplifier) {
		EffectInstance instance = entity.func_70660_b(effect);
		assertEquals(duration, instance.func_76459_b());
		assertEquals(amplifier, instance.func_76458_c());
	}

	static void setArmor(LivingEntity entity, int armor) {
		// Sets the base value of the entity's armor attribute, which the armor spells below are
		// tested with.
		entity.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(armor);
	}

	ArrowEntity arrow() {
		// Takes the first arrow in the two-block box centred on the player's spawn at (0, 64, 0).
		return world.func_175647_a(ArrowEntity.class, new AxisAlignedBB(-1, 63, -1, 1, 65, 1), null).get(0);
	}

	int held(Item item) {
		return (int) player.field_71071_by.field_70462_a.stream().filter(stack -> stack.func_77973_b() == item).count();
	}

	Block blockAt(int y) {
		return world.func_180495_p(new BlockPos(0, y, 0)).func_177230_c();
	}

	@Test
	void theDtWandCastsItsFourSpells() {
		// Magic 10 falls to 0 only for a spell costing 10, and the arrow it leaves is then
		// checked.
		castUntil(DTWandItem.block, 10, () -> variables(player).magicCur == 0);
		assertEquals(9.6, arrow().func_70242_d(), 1e-6);
		assertEquals(5, arrow().knockbackStrength);
		castUntilMessage(DTWandItem.block, 40, "DETERMINATION Shield");
		assertEffect(player, Effects.field_76429_m, 100, 2);
		castUntilMessage(DTWandItem.block, 50, "Regeneration");
		assertEffect(player, Effects.field_76428_l, 200, 1);
		// At health 2 the refusing spell heals the player to 20; the next test shows that at 3 it
		// never appears.
		player.func_70606_j(2);
		castUntilMessage(DTWandItem.block, 90, "But it refused");
		assertEquals(20, player.func_110143_aJ());
	}

	@Test
	void theDtWandHealsOnlyBelowThreeHealth() {
		player.func_70606_j(3);
		for (int attempt = 0; attempt < 100; attempt++) {
			variables(player).magicCur = 90;
			assertFalse(click(DTWandItem.block).contains("But it refused"));
		}
		assertEquals(3, player.func_110143_aJ());
	}

	@Test
	void everyWandRefusesWithoutEnoughMagic() {
		for (Item wand : new Item[] {DTWandItem.block, InWandItem.block, JuWandItem.block, KiWandItem.block, PaWandItem.block, PeWandItem.block}) {
			// Nine is one short of the lowest cost seen here, 10, so every try must refuse and
			// spend nothing, and no effect may appear.
			variables(player).magicCur = 9;
			for (int attempt = 0; attempt < 20; attempt++)
				assertEquals(Collections.singletonList("Not enough Magic."), click(wand));
			assertEquals(9, variables(player).magicCur);
		}
		assertTrue(player.func_70651_bq().isEmpty());
	}

	@Test
	void theInWandPlacesAStepTogglesGravityAndGivesTheRapier() {
		// No gravity and a fall distance of 5 let the step spell be seen clearing both.
		player.func_189654_d(true);
		player.field_70143_R = 5;
		castUntilMessage(InWandItem.block, 30, "Integrity Steps");
		assertSame(InStepBlock.block, blockAt(62));
		assertEquals(0, player.field_70143_R);
		assertFalse(player.func_189652_ae());
		castUntilMessage(InWandItem.block, 60, "Gravity Manipulation");
		assertTrue(player.func_189652_ae());
		castUntilMessage(InWandItem.block, 60, "Gravity Manipulation");
		assertFalse(player.func_189652_ae());
		castUntilMessage(InWandItem.block, 70, "Weapon of Justice");
		assertEquals(1, held(InRapierItem.block));
	}

	@Test
	void theInWandGivesOneRapierAndStepsOnlyOverAir() {
		// With one rapier already held and a block already at y 63, 60 casts at 70 magic must give
		// no second rapier and place no step at 62.
		player.field_71071_by.func_70441_a(new ItemStack(InRapierItem.block, 1));
		world.func_180501_a(new BlockPos(0, 63, 0), InStepBlock.block.func_176223_P(), 3);
		for (int attempt = 0; attempt < 60; attempt++) {
			variables(player).magicCur = 70;
			click(InWandItem.block);
		}
		assertEquals(1, held(InRapierItem.block));
		assertSame(net.minecraft.block.Blocks.field_150350_a, blockAt(62));
	}

	@Test
	void theJuWandShootsGivesTheBowAndArmsThePlayer() {
		castUntilMessage(JuWandItem.block, 60, "Ranged attack");
		assertEquals(5.6, arrow().func_70242_d(), 1e-6);
		castUntilMessage(JuWandItem.block, 70, "Weapon of Justice");
		assertEquals(1, held(JuBowItem.block));
		setArmor(player, 10);
		castUntilMessage(JuWandItem.block, 50, "Armor of Yellow");
		// With 10 armor the Ju wand's effect lasts 600 ticks at amplifier 9; the Ki wand gives 11
		// with the same armor.
		assertEffect(player, Effects.field_76429_m, 600, 9);
		for (int attempt = 0; attempt < 60; attempt++) {
			variables(player).magicCur = 70;
			click(JuWandItem.block);
		}
		assertEquals(1, held(JuBowItem.block));
	}

	@Test
	void theKiWandShieldsArmsAndHeals() {
		castUntilMessage(KiWandItem.block, 80, "Shield of Kindness");
		// The shield spell leaves the player one block up, at y 65.
		assertEquals(65, player.func_226278_cu_());
		setArmor(player, 10);
		castUntilMessage(KiWandItem.block, 80, "Armor of Kindness");
		assertEffect(player, Effects.field_76429_m, 600, 11);
		player.func_70606_j(14);
		castUntilMessage(KiWandItem.block, 20, "Healing Magic");
		assertEffect(player, Effects.field_76428_l, 600, 6);
	}

	@Test
	void thePaWandTurnsTimeAndBindsEntities() {
		GameRules rules = world.func_82736_K();
		// Time -1 lies outside the 0 to 24000 range that the sun spell must bring it into.
		world.func_72877_b(-1);
		rules.set("randomTickSpeed", "10");
		castUntilMessage(PaWandItem.block, 80, "Time Manipulation  - Sun position");
		assertTrue(world.func_72820_D() >= 0 && world.func_72820_D() <= 24000);
		assertEquals(3, rules.func_223592_c(GameRules.field_223610_m));
		// The flow spell is retried until the rule read above reaches 32; after the sun spell it
		// must be 3.
		castUntil(PaWandItem.block, 80, () -> rules.func_223592_c(GameRules.field_223610_m) == 32);
		assertTrue(player.messages.contains("Time Manipulation  - Flow of time"));
		// The zombies stand at x 8 and x 9 and both move at 1 along x, so the binding spell is
		// shown to reach 8 blocks but not 9.
		ZombieEntity near = spawn(new ZombieEntity(world), 8, 64, 0), far = spawn(new ZombieEntity(world), 9, 64, 0);
		near.func_213293_j(1, 0, 0);
		far.func_213293_j(1, 0, 0);
		castUntilMessage(PaWandItem.block, 30, "Ropes of Patience");
		assertEquals(0, near.func_213322_ci().field_72450_a);
		assertEffect(near, Effects.field_188423_x, 20, 0);
		assertEquals(1, far.func_213322_ci().field_72450_a);
		assertNull(far.func_70660_b(Effects.field_188423_x));
	}

	@Test
	void thePaWandLeavesTheSunWhileTheDaylightCycleIsOff() {
		// With the daylight cycle off, 40 casts at 80 magic must never move the sun, so the time
		// stays at -1.
		world.func_82736_K().set("doDaylightCycle", "false");
		world.func_72877_b(-1);
		for (int attempt = 0; attempt < 40; attempt++) {
			variables(player).magicCur = 80;
			assertFalse(click(PaWandItem.block).contains("Time Manipulation  - Sun position"));
		}
		assertEquals(-1, world.func_72820_D());
	}

	@Test
	void thePeWandBreachesDefenseStopsHealingAndArmsThePlayer() {
		// The zombie at x 3 and the other player at z -3 both have 4 armor and must fall from 20
		// to 14.4 health. The bare zombie and the caster, who also has 4 armor, keep 20.
		ZombieEntity armored = spawn(new ZombieEntity(world), 3, 64, 0), bare = spawn(new ZombieEntity(world), 0, 64, 3);
		TestPlayer other = spawn(new TestPlayer(world), 0, 64, -3);
		setArmor(armored, 4);
		setArmor(other, 4);
		setArmor(player, 4);
		ItemStack worn = new ItemStack(new Item(new Item.Properties().func_200918_c(10)), 1);
		ItemStack breaking = new ItemStack(new Item(new Item.Properties().func_200918_c(6)), 1);
		other.field_71071_by.field_70460_b.set(0, worn);
		other.field_71071_by.field_70460_b.set(1, breaking);
		castUntilMessage(PeWandItem.block, 70, "Defense Breaching");
		assertEquals(14.4, armored.func_110143_aJ(), 1e-5);
		assertEquals(14.4, other.func_110143_aJ(), 1e-5);
		assertEquals(20, bare.func_110143_aJ());
		assertEquals(20, player.func_110143_aJ());
		// The stack made with 10 must end at 6 from func_77952_i, and the one made with 6 must be
		// used up.
		assertEquals(6, worn.func_77952_i());
		assertTrue(breaking.func_190926_b());

		// One regeneration instance goes to both the bare zombie and the caster; the slow-healing
		// spell must strip it from the zombie but not from the caster.
		EffectInstance regeneration = new EffectInstance(Effects.field_76428_l, 100, 0);
		bare.func_195064_c(regeneration);
		player.func_195064_c(regeneration);
		castUntilMessage(PeWandItem.block, 60, "Slow Healing");
		assertFalse(bare.func_70644_a(Effects.field_76428_l));
		assertTrue(player.func_70644_a(Effects.field_76428_l));
		castUntilMessage(PeWandItem.block, 80, "Perseverance Armor");
		assertEffect(player, Effects.field_76429_m, 600, 5);
	}
}
