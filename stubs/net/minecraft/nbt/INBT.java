// Stands in for net.minecraft.nbt.INBT: a saved value.
package net.minecraft.nbt;

import java.io.Serializable;

public interface INBT extends Serializable {
}
