/*
 * Picks one of three spells at random and, if magicCur in the caster's player-variables capability
 * covers that spell's cost, runs it and deducts the cost; otherwise the caster gets a
 * not-enough-magic message. Defense Breaching costs 70 and damages each entity within 8 blocks,
 * other than the caster, whose func_70658_aO is nonzero, then runs a per-slot check on slots 0 to
 * 3 of field_70460_b. Slow Healing costs 60 and calls func_195063_d with one effect on every other
 * living entity in range. Perseverance Armor costs 80 and gives the caster a 600-tick
 * EffectInstance scaled by func_70658_aO. Each cost is read, reduced and written back with a sync.
 */
package net.mcreator.piseksmagicalwands.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

@PiseksMagicalWandsModElements.ModElement.Tag
public class PeWandPowerProcedure extends PiseksMagicalWandsModElements.ModElement {
	public PeWandPowerProcedure(PiseksMagicalWandsModElements instance) {
		super(instance, 41);
	}

	/**
	 * Needs entity, x, y, z and world, checked in that order. A missing key prints an error and
	 * returns, while a key present with a null value returns silently, before anything changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure PeWandPower!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure PeWandPower!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure PeWandPower!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure PeWandPower!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure PeWandPower!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate must be an Integer or a Double; any other boxed type makes the cast
		// throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double spell = 0;
		// nextInt(3) yields 0, 1 or 2, each a third of the time. Only the drawn spell's cost
		// counts: spell 2 with magicCur 75 sends the not-enough message, even though spells 0 and
		// 1 would be affordable.
		spell = new Random().nextInt(3);
		if ((spell == 0 && (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 70)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A75Defense Breaching")), (true));
			// Each spell, once affordable, makes the same two calls on the caster before its
			// effect: func_213295_a with 0.25, 0.05, 0.25, and a main-hand func_226292_a_ for
			// living entities.
			entity.func_213295_a(null, new Vec3d(0.25, 0.05F, 0.25));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// Targets lie in the box 8 blocks each way around x, y, z, taken in ascending order of
			// func_70092_e to that point.
			for (Entity entityiterator : world.func_175647_a(Entity.class, new AxisAlignedBB(x - (8), y - (8), z - (8), x + (8), y + (8), z + (8)), null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList())) {
				// Skips the caster and any entity whose total armor value is 0. Non-living entities
				// count as 0, so they are always skipped.
				if ((entityiterator != entity)
						&& (((entityiterator instanceof LivingEntity) ? ((LivingEntity) entityiterator).func_70658_aO() : 0) != 0)) {
					// Damage of 5.6 from DamageSource.field_76376_m is dealt before any armor slot
					// is touched.
					entityiterator.func_70097_a(DamageSource.field_76376_m, (float) 5.6);
					// Slots 0 to 3 are tried independently, each with a fresh Random and argument
					// 6. Non-players are given the empty stack in place of a slot, so
					// only players' slots are touched.
					if (((entityiterator instanceof PlayerEntity ? ((PlayerEntity) entityiterator).field_71071_by.field_70460_b.get((int) (0))
							: ItemStack.field_190927_a)).func_96631_a((int) (6), new Random(), null)) {
						(entityiterator instanceof PlayerEntity ? ((PlayerEntity) entityiterator).field_71071_by.field_70460_b.get((int) (0))
								: ItemStack.field_190927_a).func_190918_g((int) (1));
						(entityiterator instanceof PlayerEntity ? ((PlayerEntity) entityiterator).field_71071_by.field_70460_b.get((int) (0))
								: ItemStack.field_190927_a).func_196085_b(0);
					}
					// For each slot, func_96631_a(6, new Random(), null) decides. On true, the
					// stack gets func_190918_g(1) and then func_196085_b(0), with each call
					// looking the slot up again. This block repeats the slot 0 block for slot 1.
					if (((entityiterator instanceof PlayerEntity ? ((PlayerEntity) entityiterator).field_71071_by.field_70460_b.get((int) (1))
							: ItemStack.field_190927_a)).func_96631_a((int) (6), new Random(), null)) {
						(entityiterator instanceof PlayerEntity ? ((PlayerEntity) entityiterator).field_71071_by.field_70460_b.get((int) (1))
								: ItemStack.field_190927_a).func_190918_g((int) (1));
						(entityiterator instanceof PlayerEntity ? ((PlayerEntity) entityiterator).field_71071_by.field_70460_b.get((int) (1))
								: ItemStack.field_190927_a).func_196085_b(0);
					}
					if (((entityiterator instanceof PlayerEntity ? ((PlayerEntity) entityiterator).field_71071_by.field_70460_b.get((int) (2))
							: ItemStack.field_190927_a)).func_96631_a((int) (6), new Random(), null)) {
						(entityiterator instanceof PlayerEntity ? ((PlayerEntity) entityiterator).field_71071_by.field_70460_b.get((int) (2))
								: ItemStack.field_190927_a).func_190918_g((int) (1));
						(entityiterator instanceof PlayerEntity ? ((PlayerEntity) entityiterator).field_71071_by.field_70460_b.get((int) (2))
								: ItemStack.field_190927_a).func_196085_b(0);
					}
					// Slot 3 is the last one handled; no other index of field_70460_b is touched.
					if (((entityiterator instanceof PlayerEntity ? ((PlayerEntity) entityiterator).field_71071_by.field_70460_b.get((int) (3))
							: ItemStack.field_190927_a)).func_96631_a((int) (6), new Random(), null)) {
						(entityiterator instanceof PlayerEntity ? ((PlayerEntity) entityiterator).field_71071_by.field_70460_b.get((int) (3))
								: ItemStack.field_190927_a).func_190918_g((int) (1));
						(entityiterator instanceof PlayerEntity ? ((PlayerEntity) entityiterator).field_71071_by.field_70460_b.get((int) (3))
								: ItemStack.field_190927_a).func_196085_b(0);
					}
				}
			}
			{
				// Charges 70: the value read minus 70 is written back with a sync, so 100 becomes
				// 30. Without the capability, the read falls back to a fresh PlayerVariables and
				// nothing is written.
				double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur - 70;
				entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicCur = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((spell == 1 && (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 60)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Slow Healing")), (true));
			entity.func_213295_a(null, new Vec3d(0.25, 0.05F, 0.25));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			for (Entity entityiterator : world.func_175647_a(Entity.class, new AxisAlignedBB(x - (8), y - (8), z - (8), x + (8), y + (8), z + (8)), null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList())) {
				// Unlike Defense Breaching, this spell does not check func_70658_aO: every living
				// entity in range other than the caster has func_195063_d called with
				// Effects.field_76428_l, and non-living ones are skipped.
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
					((LivingEntity) entityiterator).func_195063_d(Effects.field_76428_l);
				}
			}
			{
				// Charges 60 in the same way; for example, 75 becomes 15.
				double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur - 60;
				entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicCur = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((spell == 2 && (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 80)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Perseverance Armor")), (true));
			entity.func_213295_a(null, new Vec3d(0.25, 0.05F, 0.25));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// Lasts 600 ticks, which is 30 seconds at 20 ticks per second. The amplifier is 1 plus
			// the total armor value. Example: an armor value of 5 gives amplifier 6.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 600,
						(int) ((1) + (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0)), (true), (false)));
			{
				// Charges 80 in the same way; for example, 90 becomes 10.
				double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur - 80;
				entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicCur = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Reached when the drawn spell's cost exceeds magicCur; nothing is charged and no
			// spell effect runs.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cNot enough Magic.")), (true));
		}
	}
}
