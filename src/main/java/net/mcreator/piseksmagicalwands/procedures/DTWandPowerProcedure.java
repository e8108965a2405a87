/*
 * Casts one randomly chosen spell per call, paid from the entity's magicCur. A roll of 0 to 3
 * picks the branch, and each branch has its own cost check: 0 spawns an ArrowEntity for 10, 3
 * applies Effects.field_76429_m for 40, 2 applies Effects.field_76428_l for 50, and 1 costs 90 and
 * needs func_110143_aJ() below 3. A successful branch shows its name, calls func_213295_a and
 * func_226292_a_ with MAIN_HAND, applies its effect, then deducts the cost and syncs the
 * capability. A roll whose check fails is not re-rolled and only reports the shortage.
 */
package net.mcreator.piseksmagicalwands.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@PiseksMagicalWandsModElements.ModElement.Tag
public class DTWandPowerProcedure extends PiseksMagicalWandsModElements.ModElement {

	public DTWandPowerProcedure(PiseksMagicalWandsModElements instance) {
		super(instance, 24);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both entity and world are required. A null value returns silently, and an absent key
		// also prints an error.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure DTWandPower!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure DTWandPower!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		double spell = 0;
		// nextInt(4) yields 0 to 3 with equal chance, and each value is stored exactly in the
		// double, so the == comparisons below are exact.
		spell = new Random().nextInt(4);
		// With magicCur 45, rolls 0 and 3 succeed, while rolls 2 and 1 fall through to the
		// shortage message.
		if ((spell) == 0 && ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 10)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cDETERMINATION \u00A7rWeapon")), (true));
			entity.func_213295_a(null, new Vec3d((0.25), (0.05f), (0.25)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, (true));
			// The arrow spawns only for a LivingEntity in a World whose func_201672_e() has
			// field_72995_K false. The 10 magic is deducted further down either way.
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K && entity instanceof LivingEntity) {
				ArrowEntity entityToSpawn = new ArrowEntity(((World) world).func_201672_e(), (LivingEntity) entity);
				// The arrow is aimed along the components of func_70040_Z(), with 5f and 0 as the
				// last two arguments. It is then given 9.6F through func_70239_b and 5 through
				// func_70240_a before world.func_217376_c adds it.
				entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
						5f, 0);
				entityToSpawn.func_70239_b(9.6F);
				entityToSpawn.func_70240_a((int) 5);
				world.func_217376_c(entityToSpawn);
			}
			{
				double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur - 10;
				entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicCur = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((spell) == 3 && ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 40)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cDETERMINATION \u00A7rShield")), (true));
			entity.func_213295_a(null, new Vec3d((0.25), (0.05f), (0.25)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, (true));
			// EffectInstance arguments here are 100 ticks, amplifier 2, ambient true and particles
			// hidden.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 100, (int) 2, (true), (false)));
			{
				double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur - 40;
				entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicCur = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((spell) == 2 && ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 50)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Regeneration")), (true));
			entity.func_213295_a(null, new Vec3d((0.25), (0.05f), (0.25)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, (true));
			// Here the effect runs 200 ticks at amplifier 1, is not ambient and shows particles.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 200, (int) 1, (false), (true)));
			{
				double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur - 50;
				entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicCur = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((spell) == 1 && ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 90)
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) < 3) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cBut it refused")), (true));
			entity.func_213295_a(null, new Vec3d((0.25), (0.05f), (0.25)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, (true));
			// Passes the func_110138_aP() value to func_70606_j. For example, with a reading of 2
			// and magicCur 95, the call goes through and magicCur drops to 5.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1));
			{
				double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur - 90;
				entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicCur = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Every failed roll ends here, so the message says not enough magic even when the
			// func_110143_aJ() gate of roll 1 was what failed.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cNot enough Magic.")), (true));
		}
	}
}
