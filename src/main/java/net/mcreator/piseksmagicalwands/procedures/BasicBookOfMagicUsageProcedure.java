/*
 * Converts field_71068_ca into magic. When magicCur is below 100 and field_71068_ca is at least 5,
 * func_82242_a takes 5, and magicCur rises by 1 and is synced through the capability. Each attempt
 * under the cap, even a failed one, sets a 100 cooldown on the used item; at or above 100 only a
 * message is shown.
 */
package net.mcreator.piseksmagicalwands.procedures;

import java.util.Map;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

@PiseksMagicalWandsModElements.ModElement.Tag
public class BasicBookOfMagicUsageProcedure extends PiseksMagicalWandsModElements.ModElement {

	public BasicBookOfMagicUsageProcedure(PiseksMagicalWandsModElements instance) {
		super(instance, 19);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null dependency ends the call before any state changes; only an absent key
		// prints an error.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure BasicBookOfMagicUsage!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure BasicBookOfMagicUsage!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		{
			if (((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 100)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Magic capacity is full.")), (true));
			} else {
				// A non-player entity reads 0 here and always fails. For example, a player at 7
				// drops to 2 and magicCur goes from 40 to 41.
				if (((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 5)) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_82242_a((int) -5);
					{
						// Computed outside the lambda so it is effectively final; if the
						// capability is absent, ifPresent skips the write and nothing is stored.
						double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur + 1;
						entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magicCur = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cNot enough fuel.")), (true));
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (100));
			}
		}
	}
}
