/*
 * Adds the ju_bow item to the mod's tab; with no use override, right-clicking it does only what
 * the base item does.
 */
package net.mcreator.piseksmagicalwands.item;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsMod;
import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.itemgroup.MagicalWandsTabItemGroup;
import net.minecraft.item.Item;

@PiseksMagicalWandsModElements.ModElement.Tag
public class JuBowItem extends PiseksMagicalWandsModElements.ModElement {
	public static Item block;

	public JuBowItem(PiseksMagicalWandsModElements instance) {
		// Sort id 38, between in_rapier (37) and in_step (39).
		super(instance, 38);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MagicalWandsTabItemGroup.tab));
			setRegistryName(PiseksMagicalWandsMod.MODID, "ju_bow");
		}
	}
}
