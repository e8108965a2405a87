/*
 * Builds the mod's creative item group when initElements runs and stores it in the static tab
 * field. Its icon is one EmptyWandItem.block stack, and it reports no search bar.
 */
package net.mcreator.piseksmagicalwands.itemgroup;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.item.EmptyWandItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@PiseksMagicalWandsModElements.ModElement.Tag
public class MagicalWandsTabItemGroup extends PiseksMagicalWandsModElements.ModElement {
	/**
	 * Null until initElements assigns it, so any code that reads tab earlier gets null.
	 */
	public static ItemGroup tab;

	public MagicalWandsTabItemGroup(PiseksMagicalWandsModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmagical_wands_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(EmptyWandItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
