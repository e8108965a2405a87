// Stands in for net.minecraft.util.Mirror.
package net.minecraft.util;

public enum Mirror {
	NONE
}
