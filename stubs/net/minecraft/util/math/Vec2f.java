// Stands in for net.minecraft.util.math.Vec2f.
package net.minecraft.util.math;

public class Vec2f {
	public static final Vec2f field_189974_a = new Vec2f();
}
