// Stands in for net.minecraftforge.api.distmarker.OnlyIn: marks client-only code; nothing here strips it.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
