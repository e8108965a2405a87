// Stands in for net.minecraftforge.common.capabilities.ICapabilitySerializable: a provider saved and loaded with its object.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;

public interface ICapabilitySerializable<T extends INBT> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
