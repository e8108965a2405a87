/*
 * Adds the dt_wand item to the mod's tab; using it runs the base use logic and then
 * DTWandPowerProcedure with the user under "entity" and the world under "world". No stack is
 * passed, so the procedure works from the entity and world alone, on both sides.
 */
package net.mcreator.piseksmagicalwands.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsMod;
import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.itemgroup.MagicalWandsTabItemGroup;
import net.mcreator.piseksmagicalwands.procedures.DTWandPowerProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

@PiseksMagicalWandsModElements.ModElement.Tag
public class DTWandItem extends PiseksMagicalWandsModElements.ModElement {
	public static Item block;

	public DTWandItem(PiseksMagicalWandsModElements instance) {
		// Sort id 23, after empty_wand (21) and before advanced_book_of_magic (26).
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MagicalWandsTabItemGroup.tab));
			setRegistryName(PiseksMagicalWandsMod.MODID, "dt_wand");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The base result is computed first and later returned unchanged.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", world);
			// No side check, so the procedure runs wherever the use is handled, client and server.
			DTWandPowerProcedure.executeProcedure($_dependencies);
			return ar;
		}
	}
}
