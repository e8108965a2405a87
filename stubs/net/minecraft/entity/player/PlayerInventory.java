// Stands in for net.minecraft.entity.player.PlayerInventory: 36 main slots, the selected one in hand, and 4 armor slots.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_70460_b = new ArrayList<>(Collections.nCopies(4, ItemStack.field_190927_a));
	public int field_70461_c;

	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> slots : Arrays.asList(field_70462_a, field_70460_b))
			for (ItemStack held : slots)
				if (!held.func_190926_b() && held.func_77973_b() == stack.func_77973_b())
					return true;
		return false;
	}

	/** Puts the stack in the first empty main slot; answers false when there is none. */
	public boolean func_70441_a(ItemStack stack) {
		// Never merges into a partial stack of the same item, which the game does before using an
		// empty slot.
		for (int slot = 0; slot < field_70462_a.size(); slot++) {
			if (field_70462_a.get(slot).func_190926_b()) {
				field_70462_a.set(slot, stack);
				return true;
			}
		}
		return false;
	}
}
