// Stands in for net.minecraft.potion.Effects: the effects the mod gives.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76428_l = new Effect("regeneration");
	public static final Effect field_76429_m = new Effect("resistance");
	public static final Effect field_188423_x = new Effect("glowing");
}
