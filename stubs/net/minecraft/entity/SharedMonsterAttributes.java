// Stands in for net.minecraft.entity.SharedMonsterAttributes: max health and armor.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	public static final IAttribute field_111267_a = new IAttribute(20);
	public static final IAttribute field_188791_g = new IAttribute(0);
}
