/*
 * Advances a three-step charge kept as emptyWandCharge in the entity's player-variables
 * capability, one step per call. Going from 0 to 1 costs 5 experience levels. Going from 1 to 2
 * needs a food level of at least 3 and takes 1. At 2 the wand deals 1 damage, uses up one item
 * from the held stack, calls WandPickingProcedure and resets the charge to 0. Each step writes the
 * new value and syncs it through the capability, and status text is sent only when the world is
 * not remote. Any state whose cost is not met ends on a failure message.
 */
package net.mcreator.piseksmagicalwands.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

@PiseksMagicalWandsModElements.ModElement.Tag
public class EmptyWandRightClickProcedure extends PiseksMagicalWandsModElements.ModElement {
	public EmptyWandRightClickProcedure(PiseksMagicalWandsModElements instance) {
		super(instance, 48);
	}

	/**
	 * A key that is absent prints an error, while a key mapped to null returns without a message;
	 * in both cases nothing changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure EmptyWandRightClick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure EmptyWandRightClick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure EmptyWandRightClick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// Reads fall back to a fresh PlayerVariables when the capability is missing, but every
		// write below goes through ifPresent, so an entity without it never gains charge. A
		// non-player compares 0 against 5, so it never leaves charge 0.
		if (((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).emptyWandCharge == 0)
				&& ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 5)) {
			// Step 0 → 1 costs 5 experience levels: it needs at least 5 and then takes 5 away.
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Charged: 33%"), true);
			{
				// The new value is worked out outside the lambda because the lambda can only
				// capture an effectively final local; from charge 0 it gives 1.
				double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).emptyWandCharge + 1;
				entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.emptyWandCharge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Example: a player at level 7 ends at charge 1 and level 2.
			if ((entity instanceof PlayerEntity))
				((PlayerEntity) entity).func_82242_a(-5);
		} else {
			// Charge 0 with fewer than 5 levels also lands here, matches neither 1 nor 2,
			// and ends on "Charging failed."
			if (((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).emptyWandCharge == 1)
					&& ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 3)) {
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Charged: 67%"), true);
				{
					double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).emptyWandCharge + 1;
					entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.emptyWandCharge = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Sets the food level to the current one minus one, so 3 becomes 2.
				if ((entity instanceof PlayerEntity))
					((PlayerEntity) entity).func_71024_bL()
							.func_75114_a((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 1);
			} else {
				// Reaching charge 2 needs no further cost check; the only price here is the damage
				// and the used-up item.
				if ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).emptyWandCharge == 2) {
					if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7aWand fully charged!"), true);
					entity.func_70097_a(DamageSource.field_76376_m, (float) 1);
					// The Minecraft client class is touched only on the client side.
					if (world.func_201672_e().field_72995_K) {
						Minecraft.func_71410_x().field_71460_t.func_190565_a(itemstack);
					}
					// The stack shrinks only after the client animation, so the animation is shown
					// before the count drops by one.
					itemstack.func_190918_g(1);
					{
						// Only the entity goes into the map, so WandPickingProcedure gets no
						// world, item or position from this call.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						WandPickingProcedure.executeProcedure($_dependencies);
					}
					{
						// Resetting to 0 restarts the cycle, so the next call begins at the
						// 5-level step again.
						double _setval = 0;
						entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.emptyWandCharge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Also reached for charge 1 with food below 3, and for any value other than 0,
					// 1 or 2; nothing is spent.
					if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cCharging failed."), true);
				}
			}
		}
	}
}
