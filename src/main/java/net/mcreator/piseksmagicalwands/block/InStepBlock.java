/*
 * Adds the in_step block, a block with no behaviour of its own, and the item that places it from
 * the mod's tab.
 */
package net.mcreator.piseksmagicalwands.block;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsMod;
import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.itemgroup.MagicalWandsTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

@PiseksMagicalWandsModElements.ModElement.Tag
public class InStepBlock extends PiseksMagicalWandsModElements.ModElement {
	public static Block block;

	public InStepBlock(PiseksMagicalWandsModElements instance) {
		// Sort id 39, the highest here, so its suppliers are added last.
		super(instance, 39);
	}

	@Override
	public void initElements() {
		// The static block field is set only when the block registry event invokes this supplier.
		elements.blocks.add(() -> block = new CustomBlock());
		// Reads that field and copies its registry name, so it must run after the block exists;
		// item and block then share piseks_magical_wands:in_step.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MagicalWandsTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			setRegistryName(PiseksMagicalWandsMod.MODID, "in_step");
		}
	}
}
