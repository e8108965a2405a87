// Stands in for net.minecraft.util.Rotation.
package net.minecraft.util;

public enum Rotation {
	NONE
}
