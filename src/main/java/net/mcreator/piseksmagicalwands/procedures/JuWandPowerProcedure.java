/*
 * Casts one of three randomly rolled spells for the entity in the dependency map and pays for it
 * from the magicCur value held in PLAYER_VARIABLES_CAPABILITY. executeProcedure first returns
 * early unless both entity and world are present, then rolls a number from 0 to 2. Each roll is
 * tied to one spell with its own minimum magicCur (60, 70 or 50). A roll whose spell cannot be
 * afforded ends in the red not-enough-magic message, even when another spell would be affordable.
 * A cast spell runs its effect, then writes the reduced magicCur back through the capability and
 * syncs it.
 */
package net.mcreator.piseksmagicalwands.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModVariables;
import net.mcreator.piseksmagicalwands.item.JuBowItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

@PiseksMagicalWandsModElements.ModElement.Tag
public class JuWandPowerProcedure extends PiseksMagicalWandsModElements.ModElement {
	public JuWandPowerProcedure(PiseksMagicalWandsModElements instance) {
		super(instance, 33);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is reported on stderr before returning, while a key present with a null
		// value returns silently; either way nothing is cast and no magic changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure JuWandPower!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure JuWandPower!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		double spell = 0;
		// nextInt(3) yields 0, 1 or 2 with equal odds, and such small whole numbers fit a double
		// exactly, so the == tests below are reliable. Example: with magicCur 55, a roll of 0
		// fails the 60 check and shows the message, while a roll of 2 casts for 50.
		spell = new Random().nextInt(3);
		// When the entity lacks the capability, orElse reads a freshly constructed PlayerVariables
		// instead, and the ifPresent write later in the branch does nothing.
		if (((spell == 0) && (((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) >= 60))) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7eRanged attack")), (true));
			}
			entity.func_213295_a(null, new Vec3d(0.25, 0.05F, 0.25));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// The arrow is only built when world is a World off the client side and the shooter is
			// a LivingEntity, yet the 60 magic below is taken whenever this branch is entered.
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K)) {
				if (entity instanceof LivingEntity) {
					// fire an arrow along the caster's look direction
					ArrowEntity entityToSpawn = new ArrowEntity(world.func_201672_e(), (LivingEntity) entity);
					entityToSpawn.func_70186_c((entity.func_70040_Z().field_72450_a), (entity.func_70040_Z().field_72448_b),
							(entity.func_70040_Z().field_72449_c), (float) 1, (float) 0);
					entityToSpawn.func_70239_b(5.6F);
					entityToSpawn.func_70240_a((int) 5);
					world.func_217376_c(entityToSpawn);
				}
			}
			// The new value goes into a local before the lambda because a lambda can only capture
			// effectively final variables; after the >= 60 check it stays at zero or above, e.g.
			// 75 becomes 15.
			double newMagic = ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) - 60;
			entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
				playerVariables.magicCur = newMagic;
				playerVariables.syncPlayerVariables(entity);
			});
		} else if (((spell == 1) && ((!(entity instanceof PlayerEntity) || ((PlayerEntity) entity).field_71071_by
				.func_70431_c(new ItemStack(JuBowItem.block, (int) (1))) == false)
				&& (((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) >= 70)))) {
			// This branch needs a roll of 1, at least 70 magic, and either a non-player entity or
			// a player for whom the inventory test against a one-count JuBowItem stack returned
			// false; a non-player still pays 70 but receives no item.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Weapon of Justice")), (true));
			}
			entity.func_213295_a(null, new Vec3d(0.25, 0.05F, 0.25));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			if (entity instanceof PlayerEntity) {
				// Forge's giveItemToPlayer inserts this one-item stack into the player's inventory
				// and drops whatever does not fit next to the player.
				ItemStack _setstack = new ItemStack(JuBowItem.block, (int) (1));
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			double newMagic = ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) - 70;
			entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
				playerVariables.magicCur = newMagic;
				playerVariables.syncPlayerVariables(entity);
			});
		} else if (((spell == 2) && ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) >= 50)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Armor of Yellow")), (true));
			}
			entity.func_213295_a(null, new Vec3d(0.25, 0.05F, 0.25));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// The amplifier is the int from func_70658_aO minus one, e.g. 20 gives 19 and 0 gives
			// -1; 600 ticks is 30 seconds at the usual 20 ticks per second, and the two booleans
			// are EffectInstance's ambient and show-particles flags.
			if (entity instanceof LivingEntity) {
				// resistance whose amplifier is based on the total armor value
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(Effects.field_76429_m, (int) 600, (int) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0) - 1,
								(true), (false)));
			}
			// A cost of 50 after the >= 50 check means 50 magic drops to exactly 0.
			double newMagic = ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) - 50;
			entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
				playerVariables.magicCur = newMagic;
				playerVariables.syncPlayerVariables(entity);
			});
		} else {
			// Reached whenever the rolled spell's cost exceeds magicCur; no effect runs and
			// magicCur is left unchanged.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cNot enough Magic.")), (true));
			}
		}
	}
}
