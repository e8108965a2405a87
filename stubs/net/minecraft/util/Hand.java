// Stands in for net.minecraft.util.Hand.
package net.minecraft.util;

public enum Hand {
	/**
	 * No off hand exists here.
	 */
	MAIN_HAND
}
