/*
 * Gives one randomly chosen wand item to the entity in the dependency map, but only if that entity
 * is a player. A uniform roll from 0 to 12 picks the branch. One value gives DTWandItem, and each
 * of the other six wand types is reached by two consecutive values, so each of those is twice as
 * likely as DTWandItem. A missing entity or a non-player entity receives nothing.
 */
package net.mcreator.piseksmagicalwands.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.item.BrWandItem;
import net.mcreator.piseksmagicalwands.item.DTWandItem;
import net.mcreator.piseksmagicalwands.item.InWandItem;
import net.mcreator.piseksmagicalwands.item.JuWandItem;
import net.mcreator.piseksmagicalwands.item.KiWandItem;
import net.mcreator.piseksmagicalwands.item.PaWandItem;
import net.mcreator.piseksmagicalwands.item.PeWandItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

@PiseksMagicalWandsModElements.ModElement.Tag
public class WandPickingProcedure extends PiseksMagicalWandsModElements.ModElement {
	public WandPickingProcedure(PiseksMagicalWandsModElements instance) {
		super(instance, 49);
	}

	/**
	 * Reads only the "entity" key from the map and ignores any other keys.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key prints the
		// error, and in both cases no item is given.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure WandPicking!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double wand = 0;
		// nextInt(13) yields 0 to 12 inclusive, and a fresh Random is created on every call.
		// Although the result is stored in a double, these small integers still compare exactly
		// with == in the branches below.
		wand = new Random().nextInt((int) 13);
		// Branch weights out of 13: 0 gives DTWandItem (1/13), while 1–2 give BrWandItem, 3–4
		// JuWandItem, 5–6 InWandItem, 7–8 PaWandItem, 9–10 PeWandItem and 11–12 KiWandItem (2/13
		// each). For example, a roll of 4 fails the tests for 0 to 3 and gives JuWandItem.
		if (wand == 0) {
			// The roll happens before this check, so a non-player entity still uses up a random
			// draw but receives nothing.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(DTWandItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				// The Forge helper puts the stack into the player's inventory and drops any part
				// that does not fit at the player's position.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (wand == 1) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(BrWandItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (wand == 2) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(BrWandItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (wand == 3) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(JuWandItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (wand == 4) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(JuWandItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (wand == 5) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(InWandItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (wand == 6) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(InWandItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (wand == 7) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(PaWandItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (wand == 8) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(PaWandItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (wand == 9) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(PeWandItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (wand == 10) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(PeWandItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (wand == 11) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(KiWandItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (wand == 12) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(KiWandItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
