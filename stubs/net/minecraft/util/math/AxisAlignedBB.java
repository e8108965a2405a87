// Stands in for net.minecraft.util.math.AxisAlignedBB: a box of space.
package net.minecraft.util.math;

public class AxisAlignedBB {
	private final double minX, minY, minZ, maxX, maxY, maxZ;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	public boolean func_72318_a(Vec3d point) {
		// Includes the max faces; the game's check excludes them.
		return point.field_72450_a >= minX && point.field_72450_a <= maxX && point.field_72448_b >= minY && point.field_72448_b <= maxY
				&& point.field_72449_c >= minZ && point.field_72449_c <= maxZ;
	}
}
