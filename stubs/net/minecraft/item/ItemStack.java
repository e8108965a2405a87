// Stands in for net.minecraft.item.ItemStack: an item, its count and its damage.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.entity.player.ServerPlayerEntity;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item func_77973_b() {
		return item;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public int func_190916_E() {
		return count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = damage;
	}

	/**
	 * Adds the damage to a damageable stack and answers whether that broke it.
	 */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		if (item == null || item.maxDamage <= 0)
			return false;
		// No enchantment spares damage here; random and player are ignored.
		damage += amount;
		return damage >= item.maxDamage;
	}

	@Override
	public String toString() {
		return count + "x" + (item == null ? "air" : item.getRegistryName().toString());
	}
}
