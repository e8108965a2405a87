// Stands in for net.minecraft.util.Direction: the capability calls pass no side.
package net.minecraft.util;

public enum Direction {
}
