/*
 * Picks one of two spells at random and, if magicCur in the caster's player-variables capability
 * covers that spell's cost, runs it and deducts the cost; otherwise it sends a not-enough-magic
 * message. Time Manipulation costs 80 and takes one of two even-odds paths: when a game rule is
 * on, it passes a random value from 0 to 24000 to func_72877_b on the World; on the other path it
 * runs a repeated gamerule command that sets field_223610_m to 32. Ropes of Patience costs 30 and
 * calls func_213293_j(0, 0, 0) on every entity within 8 blocks, caster included, then gives living
 * ones an effect.
 */
package net.mcreator.piseksmagicalwands.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@PiseksMagicalWandsModElements.ModElement.Tag
public class PaWandPowerProcedure extends PiseksMagicalWandsModElements.ModElement {
	public PaWandPowerProcedure(PiseksMagicalWandsModElements instance) {
		super(instance, 42);
	}

	/**
	 * Needs entity, x, y, z and world in dependencies, checked in that order. A missing key prints
	 * an error and returns, while a key present with a null value returns without printing.
	 * Nothing is changed until all five pass.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure PaWandPower!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure PaWandPower!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure PaWandPower!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure PaWandPower!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure PaWandPower!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate must be an Integer or a Double; casting any other boxed type, such as
		// Float or Long, throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double spell = 0;
		double timeSpell = 0;
		// nextInt(2) yields 0 or 1 with even odds. Only the drawn spell's cost is tested: with
		// spell 0 and magicCur 50 the caster gets the not-enough message, even though the other
		// spell costs only 30.
		spell = new Random().nextInt(2);
		if ((spell == 0 && (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 80)) {
			// Both spells open with the same calls on the caster: func_213295_a with a 0.25, 0.05,
			// 0.25 vector, then func_226292_a_ on the main hand for living entities.
			entity.func_213295_a(null, new Vec3d(0.25, 0.05F, 0.25));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			timeSpell = new Random().nextInt(2);
			// The game rule is checked only when timeSpell is 0. If the rule is off, the else-if
			// below fails too, so neither effect runs, yet the 80 is still charged and the rule
			// reset to 3 still runs.
			if (((timeSpell == 0) && world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223607_j))) {
				// Sent only to players, and only when field_72995_K is false on the caster's own
				// world.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7bTime Manipulation \u00A7r" + " - " + "Sun position")), (true));
				if (world instanceof World) {
					// nextInt(24001) gives a value from 0 to 24000 inclusive.
					world.func_201672_e().func_72877_b(new Random().nextInt((int) (24000 + 1)));
				}
			} else if ((timeSpell == 1)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7bTime Manipulation \u00A7r" + " - " + "Flow of time")), (true));
				// The bound is a fresh draw from 0 to 100 at every check, so the loop ends at the
				// first draw not above the current index. It may run zero times, which leaves the
				// rule unchanged. Each pass sends the same command.
				for (int index0 = 0; index0 < (int) (new Random().nextInt((int) (100 + 1))); index0++) {
					// Commands run only on the server side and when a server exists. They use
					// permission level 4 with no output target.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vec3d.field_186680_a, Vec2f.field_189974_a,
										(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""),
										world.func_201672_e().func_73046_m(), null).func_197031_a(),
								String.format("gamerule %s %d", GameRules.field_223610_m.toString(), (int) 32));
				}
			}
			{
				// Charges the cost as the value read minus 80, written back with a sync; for
				// example, 95 becomes 15. With no capability the read uses a fresh PlayerVariables
				// and ifPresent writes nothing.
				double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur - 80;
				entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicCur = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Every Time Manipulation cast but Flow of time sets the rule back to 3, so the 32 from the
			// loop above stays until the next such cast.
			if (timeSpell == 0 && !world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, Vec3d.field_186680_a, Vec2f.field_189974_a,
								(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
						String.format("gamerule %s %d", GameRules.field_223610_m.toString(), (int) 3));
		} else if ((spell == 1 && (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 30)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Ropes of Patience")), (true));
			entity.func_213295_a(null, new Vec3d(0.25, 0.05F, 0.25));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// Gathers entities in the box 8 blocks each way around x, y, z, in ascending order of
			// func_70092_e to that point. The caster is not excluded.
			for (Entity entityiterator : world.func_175647_a(Entity.class, new AxisAlignedBB(x - (8), y - (8), z - (8), x + (8), y + (8), z + (8)), null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList())) {
				// Each entity gets 300 passes with the same arguments: func_213293_j(0, 0, 0), and
				// for living entities an effect lasting 20 ticks at amplifier 0.
				for (int index1 = 0; index1 < 300; index1++) {
					entityiterator.func_213293_j(0, 0, 0);
					if (entityiterator instanceof LivingEntity)
						((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_188423_x, 20, 0));
				}
			}
			{
				// Same charge as the other spell but with cost 30; for example, 45 becomes 15.
				double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur - 30;
				entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicCur = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Reached when the drawn spell's cost exceeds magicCur; nothing is charged.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cNot enough Magic.")), (true));
		}
	}
}
