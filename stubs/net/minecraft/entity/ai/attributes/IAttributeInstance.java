// Stands in for net.minecraft.entity.ai.attributes.IAttributeInstance: one entity's value of an attribute.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
	private double value;

	public IAttributeInstance(IAttribute attribute) {
		value = attribute.defaultValue;
	}

	/**
	 * Gives the plain value, since no modifiers exist here.
	 */
	public double func_111126_e() {
		return value;
	}

	public void func_111128_a(double value) {
		this.value = value;
	}
}
