// Stands in for net.minecraft.entity.player.PlayerEntity: levels, food, cooldowns, inventory, and status messages printed as they are sent.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public int field_71068_ca;
	private final FoodStats foodStats = new FoodStats();
	private final CooldownTracker cooldownTracker = new CooldownTracker();

	public PlayerEntity(World world) {
		super(world);
	}

	public void func_82242_a(int levels) {
		field_71068_ca = Math.max(0, field_71068_ca + levels);
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	/** Prints the message without its formatting codes, as the player would read it. */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		// The actionBar flag is ignored, so both kinds of message print alike.
		System.out.println("  [message] " + message.func_150261_e().replaceAll("\u00A7.", ""));
	}

	public ItemStack func_184586_b(Hand hand) {
		return field_71071_by.field_70462_a.get(field_71071_by.field_70461_c);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
	}
}
