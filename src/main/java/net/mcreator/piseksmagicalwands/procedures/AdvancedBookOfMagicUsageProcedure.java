/*
 * Converts an item use into stored magic when magicCur is below 200. If the value from
 * func_71024_bL().func_75116_a() is at least 3, that value drops by 1 and magicCur rises by 2, or
 * by 1 from 199, so the total stops at exactly 200. Magic is read and written through
 * PLAYER_VARIABLES_CAPABILITY and synced after each write. Every attempt under the cap, successful
 * or not, sets a 200 cooldown on the used item.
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
public class AdvancedBookOfMagicUsageProcedure extends PiseksMagicalWandsModElements.ModElement {

	public AdvancedBookOfMagicUsageProcedure(PiseksMagicalWandsModElements instance) {
		super(instance, 25);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns silently; only an absent key prints an
		// error.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure AdvancedBookOfMagicUsage!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure AdvancedBookOfMagicUsage!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		{
			// If the capability is missing, orElse supplies a fresh PlayerVariables, so the read
			// sees its default magicCur while the later ifPresent writes do nothing.
			if (((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 200)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Magic capacity is full.")), (true));
			} else {
				// The 199 case is split out so that one use lands on 200 rather than 201; from 198
				// the +2 branch below also reaches exactly 200.
				if (((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur == 199
						&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 3)) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71024_bL()
								.func_75114_a((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 1);
					{
						// The new value is computed before the lambda because the lambda can only
						// capture an effectively final local.
						double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur + 1;
						entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magicCur = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 3) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71024_bL()
								.func_75114_a((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 1);
					{
						double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur + 2;
						entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magicCur = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// A non-player entity reads the fuel value as 0, so it always lands here if
					// not full. The message goes only to a player, and only while field_72995_K is
					// false.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cNot enough fuel.")), (true));
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (200));
			}
		}
	}
}
