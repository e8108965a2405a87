// Stands in for net.minecraft.world.gen.feature.template.Template: an empty structure, which places no block.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class Template {
	public boolean func_186253_b(IWorld world, BlockPos pos, PlacementSettings settings) {
		return true;
	}
}
