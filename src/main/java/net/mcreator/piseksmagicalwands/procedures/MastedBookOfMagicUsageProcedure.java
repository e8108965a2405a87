/*
 * Trades one point of damage for up to three magic, capped at 300. With entity and itemstack
 * present, a magicCur at or above 300 only produces the full-capacity message. Below that, the
 * entity takes 1 damage from DamageSource.field_76376_m, and magicCur rises by 2, 1 or 3 depending
 * on whether it was exactly 298, exactly 299 or anything else, and the result is synced. A player
 * then has the stack's item and 300 passed to func_185145_a on func_184811_cZ().
 */
package net.mcreator.piseksmagicalwands.procedures;

import java.util.Map;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;

@PiseksMagicalWandsModElements.ModElement.Tag
public class MastedBookOfMagicUsageProcedure extends PiseksMagicalWandsModElements.ModElement {
	public MastedBookOfMagicUsageProcedure(PiseksMagicalWandsModElements instance) {
		super(instance, 27);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both dependencies must map to non-null values; only an absent key is reported on stderr,
		// and a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure MastedBookOfMagicUsage!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure MastedBookOfMagicUsage!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// A missing capability makes orElse read a new PlayerVariables, and the later ifPresent
		// writes are skipped, though the damage still applies.
		if (((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) >= 300) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Magic capacity is full.")), (true));
			}
		} else {
			// These == tests on a double match only exact values: 298 and 299 are topped up to
			// exactly 300, 297 reaches 300 through the +3 branch, while 298.5 falls through to +3
			// and ends at 301.5.
			if (((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) == 298) {
				// Damage is dealt before the magic gain, on every path below 300.
				entity.func_70097_a(DamageSource.field_76376_m, (float) 1);
				double newMagic = ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) + 2;
				entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
					playerVariables.magicCur = newMagic;
					playerVariables.syncPlayerVariables(entity);
				});
			} else if (((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) == 299) {
				entity.func_70097_a(DamageSource.field_76376_m, (float) 1);
				double newMagic = ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) + 1;
				entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
					playerVariables.magicCur = newMagic;
					playerVariables.syncPlayerVariables(entity);
				});
			} else {
				entity.func_70097_a(DamageSource.field_76376_m, (float) 1);
				double newMagic = ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur) + 3;
				entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
					playerVariables.magicCur = newMagic;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			// Runs after any of the three gain branches but never on the full-capacity path,
			// passing the stack's item with 300.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 300);
		}
	}
}
