/*
 * Cuts down a whole tree when a server player breaks a log while holding the cosmic axe with its
 * mode enabled. The break handler filters the event, then cutConnectedLogs walks outward
 * breadth-first from the broken log through every touching position and breaks each block of the
 * same type through the player's own game mode. A static flag, shared by the handler and the walk,
 * makes the break events fired by those extra breaks return at once, and the finally block clears
 * it even if the walk throws.
 */
package com.ralnoto.mod.procedures;

import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModItems;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ralnoto")
public class CosmicTreeCapitatorProcedure {
    /**
     * Includes the log the player broke, so one break cuts at most 127 extra logs.
     */
    private static final int MAX_BLOCKS = 128;
    private static final TagKey<Block> LOGS = TagKey.m_203882_(Registries.f_256747_,
            new ResourceLocation("minecraft", "logs"));
    // Set while extra logs are being broken so the nested break events are ignored
    private static boolean treeCapitating = false;

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Client-side levels and breaks by anything other than a server player are ignored, and
        // the flag check turns away the nested events raised from inside cutConnectedLogs.
        if (treeCapitating || event.getLevel().m_5776_() || !(event.getPlayer() instanceof ServerPlayer player)) {
            return;
        }

        ItemStack tool = player.m_21205_();
        if (!tool.m_150930_(RalnotoModItems.COSMIC_AXE.get()) || !CosmicTreeCapitatorMode.isEnabled(tool)) {
            return;
        }

        BlockState originState = event.getState();
        if (!isLog(originState)) {
            return;
        }

        treeCapitating = true;
        try {
            // The walk follows only the exact block of the first log, so two touching trees of
            // different log blocks are not cut together.
            cutConnectedLogs(player, event.getPos(), originState.m_60734_());
        } finally {
            treeCapitating = false;
        }
    }

    private static void cutConnectedLogs(ServerPlayer player, BlockPos originPos, Block originBlock) {
        Queue<BlockPos> open = new ArrayDeque<>();
        Set<BlockPos> seen = new HashSet<>();
        // The origin is marked seen so it is never queued, because the triggering event is already
        // breaking it.
        seen.add(originPos);

        for (BlockPos next : connectedNeighbors(originPos)) {
            if (seen.add(next) && player.m_9236_().m_8055_(next).m_60713_(originBlock)) {
                open.add(next);
            }
        }

        // The origin block is broken by the triggering event itself
        int broken = 1;
        // The counter starts at 1, so the loop ends once 127 more logs are broken, even if
        // positions remain queued.
        while (!open.isEmpty() && broken < MAX_BLOCKS) {
            BlockPos pos = open.poll();
            BlockState state = player.m_9236_().m_8055_(pos);
            // The state is read again because a position is queued earlier than it is processed;
            // anything no longer the origin block is skipped and not counted.
            if (!state.m_60713_(originBlock) || !isLog(state)) {
                continue;
            }

            // The held tool is read again on every pass, and a refusal ends the whole walk rather
            // than skipping one block.
            if (!canCutExtraBlock(player)) {
                break;
            }

            // A refused break is neither counted nor expanded, so logs behind it are reached only
            // through other neighbours.
            if (!player.f_8941_.m_9280_(pos)) {
                continue;
            }

            spawnWoodParticles(player, pos);
            broken++;

            for (BlockPos next : connectedNeighbors(pos)) {
                // Limits the seen set to 128 * 27 = 3456 positions; past that nothing new is
                // queued, but positions already queued are still handled.
                if (seen.size() >= MAX_BLOCKS * 27) {
                    break;
                }
                if (seen.add(next) && player.m_9236_().m_8055_(next).m_60713_(originBlock)) {
                    open.add(next);
                }
            }
        }
    }

    // Stops before the axe would break
    private static boolean canCutExtraBlock(ServerPlayer player) {
        ItemStack tool = player.m_21205_();
        if (tool.m_41619_() || !tool.m_150930_(RalnotoModItems.COSMIC_AXE.get())) {
            return false;
        }
        // Tools without durability always pass; otherwise more than one point must remain, for
        // example maximum 100 with 98 damage passes and with 99 damage fails.
        return !tool.m_41763_() || tool.m_41776_() - tool.m_41773_() > 1;
    }

    /**
     * Returns the 26 positions around the centre, edge and corner diagonals included, so branches
     * that touch only diagonally are still followed.
     */
    private static Iterable<BlockPos> connectedNeighbors(BlockPos center) {
        Set<BlockPos> neighbors = new HashSet<>(26);
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (x != 0 || y != 0 || z != 0) {
                        neighbors.add(center.m_7918_(x, y, z));
                    }
                }
            }
        }
        return neighbors;
    }

    private static boolean isLog(BlockState state) {
        // Anything in the minecraft:logs tag counts, plus the cosmic log block itself.
        return state.m_204336_(LOGS) || state.m_60713_(RalnotoModBlocks.COSMIC_LOG.get());
    }

    private static void spawnWoodParticles(ServerPlayer player, BlockPos pos) {
        // Particles are sent only when the player's level is a server level.
        if (!(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        level.m_8767_(ParticleTypes.f_123797_, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, 3, 0.25D, 0.25D, 0.25D, 0.02D);
    }
}
