// Stands in for net.minecraft.item.BlockItem: the item form of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	/**
	 * The block is not kept.
	 */
	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
	}
}
