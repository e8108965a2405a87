/*
 * Casts one of three spells, picked at random on each call, and pays for it from magicCur in the
 * entity's player-variables capability. Spell 1 toggles no-gravity for 60, spell 0 gives a player
 * one InRapierItem for 70, and spell 2 places an InStepBlock two blocks below the given position
 * for 30. Each spell first shows its name as a status message, makes the same motion call and
 * swings the main hand, then deducts its cost and syncs the capability. When the rolled spell's
 * own conditions fail, the call ends on "Not enough Magic." even if magic was not the shortfall.
 */
package net.mcreator.piseksmagicalwands.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModElements;
import net.mcreator.piseksmagicalwands.PiseksMagicalWandsModVariables;
import net.mcreator.piseksmagicalwands.block.InStepBlock;
import net.mcreator.piseksmagicalwands.item.InRapierItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.ItemHandlerHelper;

@PiseksMagicalWandsModElements.ModElement.Tag
public class InWandPowerProcedure extends PiseksMagicalWandsModElements.ModElement {
    public InWandPowerProcedure(PiseksMagicalWandsModElements instance) {
        super(instance, 34);
    }

    /**
     * As in the charging procedure, an absent key prints an error and a null value returns
     * quietly. x, y and z may each be Integer or Double, and any other type fails the cast.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                System.err.println("Failed to load dependency entity for procedure InWandPower!");
            return;
        }
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                System.err.println("Failed to load dependency x for procedure InWandPower!");
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                System.err.println("Failed to load dependency y for procedure InWandPower!");
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                System.err.println("Failed to load dependency z for procedure InWandPower!");
            return;
        }
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                System.err.println("Failed to load dependency world for procedure InWandPower!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        IWorld world = (IWorld) dependencies.get("world");
        // nextInt(3) yields 0, 1 or 2 with equal chance. Each value is tested by exactly one
        // branch, so a failed roll never falls back to another spell.
        double spell = 0;
        spell = new Random().nextInt(3);
        // Spell 1 needs magicCur of at least 60. Without the capability the check reads a default
        // PlayerVariables, and the write below is skipped.
        if (spell == 1 && ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 60)) {
            // The name is shown only when the world is not remote, but the rest of the spell runs
            // whatever the side.
            if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
                ((PlayerEntity) entity).func_146105_b(new StringTextComponent("Gravity Manipulation"), true);
            // The same call with null and (0.25, 0.05, 0.25) opens every spell, before the hand
            // swing.
            entity.func_213295_a(null, (new Vec3d(0.25D, 0.05F, 0.25D)));
            if (entity instanceof LivingEntity) {
                ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
            }
            {
                // Toggles no gravity: true becomes false and anything else becomes
                // true. A second cast undoes the first.
                if (entity instanceof LivingEntity && entity.func_189652_ae()) {
                    if (entity instanceof LivingEntity) {
                        ((LivingEntity) entity).func_189654_d(false);
                    }
                } else {
                    if (entity instanceof LivingEntity) {
                        ((LivingEntity) entity).func_189654_d(true);
                    }
                }
            }
            {
                // Example: magicCur 100 drops to 40 after this spell.
                double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur - 60;
                entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.magicCur = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else {
            // Spell 0 needs 70 magic and a player inventory with no InRapierItem stack; a
            // non-player skips the inventory test and passes it.
            if (spell == 0 && ((!(entity instanceof PlayerEntity) ? true : !((PlayerEntity) entity).field_71071_by
                    .func_70431_c(new ItemStack(InRapierItem.block, (int) (1)))) && ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 70))) {
                if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
                    ((PlayerEntity) entity).func_146105_b(new StringTextComponent("Weapon of Justice"), true);
                entity.func_213295_a(null, (new Vec3d(0.25D, 0.05F, 0.25D)));
                if (entity instanceof LivingEntity) {
                    ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
                }
                // Only a player receives the item, yet a non-player that passed the checks still
                // pays the 70 below if it has the capability.
                if (entity instanceof PlayerEntity) {
                    ItemStack _setstack = new ItemStack(InRapierItem.block, (int) (1));
                    _setstack.func_190920_e((int) 1);
                    ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
                }
                {
                    double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur - 70;
                    entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.magicCur = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            } else {
                // Spell 2 costs 30 and needs the blocks at y-2, y-1 and y all to be air.
                if (spell == 2 && ((world
                        .func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z)).func_177230_c() == Blocks.field_150350_a.func_176223_P()
                        .func_177230_c())
                        && ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))
                        .func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c())
                        && ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150350_a
                        .func_176223_P().func_177230_c()) && ((entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY,
                        null).orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur >= 30))))) {
                    if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
                        ((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A79Integrity Steps"), true);
                    entity.func_213295_a(null, (new Vec3d(0.25D, 0.05F, 0.25D)));
                    if (entity instanceof LivingEntity) {
                        ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
                    }
                    // Unlike spell 1, this always sets no-gravity to false, so it cancels any
                    // float left by an earlier spell 1.
                    if (entity instanceof LivingEntity) {
                        ((LivingEntity) entity).func_189654_d(false);
                    }
                    // The int casts truncate toward zero, so x = -3.7 selects column -3, not -4;
                    // the air checks above use the same truncated positions. Flag 3 both notifies
                    // neighbours and sends the change to clients.
                    world.func_180501_a(new BlockPos((int) x, (int) (y - 2), (int) z), InStepBlock.block.func_176223_P(), 3);
                    // The fall distance is reset to 0, so height already fallen before this cast
                    // is not counted when the entity lands.
                    entity.field_70143_R = (float) 0;
                    {
                        double _setval = (entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new PiseksMagicalWandsModVariables.PlayerVariables())).magicCur - 30;
                        entity.getCapability(PiseksMagicalWandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.magicCur = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else {
                    // Reached when magic is short, and also when spell 0 finds a rapier already
                    // held or spell 2 finds a block that is not air; nothing is spent.
                    if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
                        ((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cNot enough Magic."), true);
                }
            }
        }
    }
}
