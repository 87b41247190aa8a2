/*
 * Grows cosmic trees from cosmic saplings and limits where those saplings can be placed. A right
 * click with the one vanilla item this class checks, aimed at a sapling or at the soil under it,
 * takes over the interaction on both sides and, on the server, runs applyBonemeal. canGrow and
 * grow first ask GrowLargeCosmicTreeProcedure whether the sapling is part of a 2x2 square and pass
 * that case to it; otherwise they use the single-sapling rules. Both growth paths accept only
 * cosmic grass or cosmic dirt beneath the sapling.
 */
package com.ralnoto.mod.procedures;

import com.ralnoto.mod.block.CosmicLogBlock;
import com.ralnoto.mod.init.RalnotoModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ralnoto")
public class GrowCosmicTreeProcedure {
    public static final float VANILLA_SAPLING_BONEMEAL_CHANCE = 0.45F;

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        ItemStack stack = player.m_21120_(event.getHand());
        if (!stack.m_150930_(Items.f_42499_)) {
            return;
        }

        Level level = event.getLevel();
        BlockPos clickedPos = event.getPos();
        BlockPos saplingPos = getSaplingTarget(level, clickedPos);
        if (saplingPos == null) {
            return;
        }

        // The event is cancelled on both client and server once a sapling is targeted, so the
        // default interaction never runs, even when growth is impossible.
        event.setCanceled(true);
        if (!canGrow(level, saplingPos)) {
            event.setCancellationResult(InteractionResult.FAIL);
            return;
        }

        // Both sides compute the same canGrow result, so the client's answer matches what the
        // server then does.
        event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
        // One item is used whenever applyBonemeal returns true, which includes a failed chance
        // roll, but never when the player's f_35937_ ability flag is set.
        if (level instanceof ServerLevel serverLevel && applyBonemeal(serverLevel, saplingPos) && !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
    }

    @SubscribeEvent
    public static void onCosmicSaplingPlaced(BlockEvent.EntityPlaceEvent event) {
        if (!event.getPlacedBlock().m_60713_(RalnotoModBlocks.COSMIC_SAPLING.get())) {
            return;
        }
        // The soil check reads the block below the placed sapling; anything but cosmic grass or
        // dirt cancels the placement.
        if (!isCosmicSoil(event.getLevel().m_8055_(event.getPos().m_7495_()))) {
            event.setCanceled(true);
        }
    }

    public static boolean canGrow(LevelReader level, BlockPos origin) {
        // A sapling in a 2x2 square is judged only by the large-tree rules, with no fallback to a
        // single tree when those fail.
        BlockPos largeBase = GrowLargeCosmicTreeProcedure.findSaplingSquareBase(level, origin);
        if (largeBase != null) {
            return GrowLargeCosmicTreeProcedure.canGrow(level, largeBase);
        }
        return canGrowNormal(level, origin);
    }

    public static boolean canGrowNormal(LevelReader level, BlockPos origin) {
        BlockState below = level.m_8055_(origin.m_7495_());
        if (!isCosmicSoil(below)) {
            return false;
        }

        // Five trunk spots, from the sapling up to four blocks above it, must be free; leaf spots
        // are not checked because placeLeaf skips blocked ones.
        for (int y = 0; y <= 4; y++) {
            if (!canPlaceTrunk(level, origin.m_6630_(y), origin)) {
                return false;
            }
        }

        return true;
    }

    public static boolean applyBonemeal(ServerLevel level, BlockPos origin) {
        if (!canGrow(level, origin)) {
            return false;
        }

        // The roll decides only whether the tree grows; the level event below and the true result
        // follow either way.
        if (CosmicSaplingBoneMealSuccessProcedure.execute(level, origin, level.f_46441_)) {
            grow(level, origin);
        }
        level.m_46796_(1505, origin, 0);
        return true;
    }

    public static boolean grow(ServerLevel level, BlockPos origin) {
        BlockPos largeBase = GrowLargeCosmicTreeProcedure.findSaplingSquareBase(level, origin);
        if (largeBase != null) {
            return GrowLargeCosmicTreeProcedure.grow(level, largeBase);
        }
        return growNormal(level, origin);
    }

    private static boolean growNormal(ServerLevel level, BlockPos origin) {
        // The check is repeated because grow is public and may be reached without applyBonemeal.
        if (!canGrowNormal(level, origin)) {
            return false;
        }

        BlockState log = RalnotoModBlocks.COSMIC_LOG.get().m_49966_().m_61124_(CosmicLogBlock.AXIS, Direction.Axis.Y);
        BlockState leaves = RalnotoModBlocks.COSMIC_LEAVES.get().m_49966_();

        for (int y = 0; y <= 4; y++) {
            // The first log replaces the sapling itself.
            level.m_7731_(origin.m_6630_(y), log, 3);
        }

        // At height 3, the eight spots around the trunk form a 3x3 ring.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (x != 0 || z != 0) {
                    placeLeaf(level, origin.m_7918_(x, 3, z), leaves);
                }
            }
        }

        // Height 4 gets a 5x5 layer minus the trunk and the four corners, which is 25 - 1 - 4 = 20
        // spots.
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                if ((x != 0 || z != 0) && !(Math.abs(x) == 2 && Math.abs(z) == 2)) {
                    placeLeaf(level, origin.m_7918_(x, 4, z), leaves);
                }
            }
        }

        // The top is a plus of five leaves directly above the trunk.
        placeLeaf(level, origin.m_6630_(5), leaves);
        placeLeaf(level, origin.m_7918_(1, 5, 0), leaves);
        placeLeaf(level, origin.m_7918_(-1, 5, 0), leaves);
        placeLeaf(level, origin.m_7918_(0, 5, 1), leaves);
        placeLeaf(level, origin.m_7918_(0, 5, -1), leaves);
        return true;
    }

    // Accepts a click on the sapling itself or on the soil directly beneath it
    private static BlockPos getSaplingTarget(Level level, BlockPos clickedPos) {
        BlockState clickedState = level.m_8055_(clickedPos);
        if (clickedState.m_60713_(RalnotoModBlocks.COSMIC_SAPLING.get())) {
            return clickedPos;
        }
        if (isCosmicSoil(clickedState)) {
            BlockPos above = clickedPos.m_7494_();
            if (level.m_8055_(above).m_60713_(RalnotoModBlocks.COSMIC_SAPLING.get())) {
                return above;
            }
        }
        return null;
    }

    private static boolean isCosmicSoil(BlockState state) {
        return state.m_60713_(RalnotoModBlocks.COSMIC_GRASS.get()) || state.m_60713_(RalnotoModBlocks.COSMIC_DIRT.get());
    }

    private static boolean canPlaceTrunk(LevelReader level, BlockPos pos, BlockPos origin) {
        // The origin is exempt because that spot holds the sapling that the trunk replaces.
        if (pos.equals(origin)) {
            return true;
        }
        return canReplace(level, pos);
    }

    private static void placeLeaf(ServerLevel level, BlockPos pos, BlockState leaves) {
        if (canReplace(level, pos)) {
            level.m_7731_(pos, leaves, 3);
        }
    }

    /**
     * Trunk checks and leaf placement share this test, so a spot that blocks growth is also one
     * where leaves are skipped.
     */
    private static boolean canReplace(LevelReader level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60795_() || state.m_247087_();
    }
}
