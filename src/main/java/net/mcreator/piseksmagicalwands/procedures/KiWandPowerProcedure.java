/*
 * Casts a randomly chosen kindness spell for the entity in the dependency map, paying from
 * magicCur in PLAYER_VARIABLES_CAPABILITY. After checking that entity, x, y, z and world are all
 * present, it rolls 0 or 1. Roll 0 costs a flat 80 and rolls again between an armor-based effect
 * and a shield structure placed around the caster, followed by a move to the given coordinates.
 * Roll 1 heals and costs as much magic as the value from func_110138_aP. An unaffordable roll only
 * shows the red not-enough-magic message, and each cast writes the lowered magicCur back through
 * the capability and syncs it.
 */
package net.mcreator.piseksmagicalwands.procedures;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

@PiseksMagicalWandsModElements.ModElement.Tag
public class KiWandPowerProcedure extends PiseksMagicalWandsModElements.ModElement {
	public KiWandPowerProcedure(PiseksMagicalWandsModElements instance) {
		super(instance, 43);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each missing key is reported on stderr, while a key mapped to null returns without a
		// message; all five must be non-null before anything runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure KiWandPower!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure KiWandPower!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure KiWandPower!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure KiWandPower!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure KiWandPower!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double: an Integer is unboxed and widened,
		// and anything else is cast to Double, so another Number type such as Float would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double spell = 0;
		double shieldSpell = 0;
		// nextInt(2) gives 0 or 1 with equal odds and fixes the spell before any cost is checked,
		// so 90 magic with roll 1 and a threshold of 100 still fails, even though roll 0 would
		// have been affordable.
		spell = new Random().nextInt(2);
		if (((spell == 0) && (((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) >= 80))) {
			entity.func_213295_a(null, new Vec3d(0.25, 0.05F, 0.25));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// A second independent roll, 0 or 1, picks which defensive form the 80 magic buys;
			// both forms cost the same.
			shieldSpell = new Random().nextInt(2);
			if ((shieldSpell == 0)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Armor of Kindness")), (true));
				}
				// Here the amplifier is func_70658_aO plus one, e.g. 10 gives 11, lasting 600
				// ticks with the ambient and particle flags set opposite to the Ju wand's armor
				// spell.
				if (entity instanceof LivingEntity) {
					// resistance whose amplifier is based on the total armor value
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(Effects.field_76429_m, (int) 600, (int) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0) + 1,
									(false), (true)));
				}
			} else if ((shieldSpell == 1)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Shield of Kindness")), (true));
				}
				// The template is only loaded off the client, where world.func_201672_e() is cast
				// to ServerWorld; if kindness_shield is not found, nothing is placed, but the move
				// and the 80 cost still happen.
				if (!world.func_201672_e().field_72995_K) {
					// place the shield structure around the caster
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("piseks_magical_wands", "kindness_shield"));
					if (template != null) {
						// The anchor is the entity's position shifted by -2 on the first and third
						// coordinates, and the int casts truncate toward zero, so 5.5 becomes 5
						// while -5.5 becomes -5.
						template.func_186253_b(world,
								new BlockPos((int) (entity.func_226277_ct_() - 2), (int) (entity.func_226278_cu_()), (int) (entity.func_226281_cx_() - 2)),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				}
				// The target is the dependency x, y + 1, z rather than the entity's own position;
				// a ServerPlayerEntity also has that target, its field_70177_z and field_70125_A
				// and an empty flag set passed through field_71135_a.
				entity.func_70634_a(x, y + 1, z);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71135_a.func_175089_a(x, y + 1, z, entity.field_70177_z, entity.field_70125_A,
							Collections.emptySet());
				}
			}
			// Subtracting 80 after the >= 80 check keeps the result at zero or above, e.g. 95
			// becomes 15, whichever sub-roll was taken.
			double newMagic = ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) - 80;
			entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
				playerVariables.magicCur = newMagic;
				playerVariables.syncPlayerVariables(entity);
			});
		} else if (((spell == 1) && (((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) >= (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_110138_aP()
						: (float) -1)))) {
			// The threshold is the value from func_110138_aP for a LivingEntity and -1 otherwise,
			// so a value of 20 requires at least 20 magic.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7aHealing Magic")), (true));
			}
			entity.func_213295_a(null, new Vec3d(0.25, 0.05F, 0.25));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// Amplifier is (func_110143_aJ - func_110138_aP) * -1 truncated to int: 14 against 20
			// gives 6, 14.5 against 20 gives 5, and 20 against 20 gives 0.
			if (entity instanceof LivingEntity) {
				// regeneration amplifier equals the missing health
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 600, (int) ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : (float) -1)
						- ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : (float) -1)) * (float) -1), (false), (true)));
			}
			// The cost equals the threshold checked above, so 35 magic with a value of 20 leaves
			// 15; for a non-living entity subtracting -1 raises magicCur by 1.
			double newMagic = ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur)
					- ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : (float) -1);
			entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
				playerVariables.magicCur = newMagic;
				playerVariables.syncPlayerVariables(entity);
			});
		} else {
			// Shown when the rolled spell's threshold is not met; nothing else changes.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cNot enough Magic.")), (true));
			}
		}
	}
}
