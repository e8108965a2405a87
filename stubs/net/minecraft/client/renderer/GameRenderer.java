// Stands in for net.minecraft.client.renderer.GameRenderer: keeps the stack of the item activation it is asked to show.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class GameRenderer {
	public ItemStack itemActivationItem;

	/**
	 * Only stores the stack; Minecraft's also starts the activation animation.
	 */
	public void func_190565_a(ItemStack stack) {
		itemActivationItem = stack;
	}
}
