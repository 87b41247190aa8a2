/*
 * Mines a whole ore vein when a server player breaks ore while holding the cosmic pickaxe with
 * vein mining enabled. The break handler checks the tool and block, plays a sound at the broken
 * block, and calls mineConnectedOre, which searches breadth-first through the 26 touching
 * positions and breaks each block of the first one's type through the player's game mode. A static
 * flag, set for the length of the search and cleared in a finally block, makes the break events
 * raised by those extra breaks return without starting a second search.
 */
package com.ralnoto.mod.procedures;

import com.ralnoto.mod.init.RalnotoModItems;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "ralnoto")
public class CosmicVeinMinerProcedure {
    /**
     * Counts the block the player broke, so one break mines at most 63 extra blocks.
     */
    private static final int MAX_BLOCKS = 64;
    private static final TagKey<Block> FORGE_ORES = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "ores"));
    // Set while extra ore is being mined so the nested break events are ignored
    private static boolean veinMining = false;

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Client-side levels, non-server players, and nested events raised during a search are all
        // ignored here.
        if (veinMining || event.getLevel().m_5776_() || !(event.getPlayer() instanceof ServerPlayer player)) {
            return;
        }

        ItemStack tool = player.m_21205_();
        if (!tool.m_150930_(RalnotoModItems.COSMIC_PICKAXE.get()) || !CosmicVeinMinerMode.isEnabled(tool)) {
            return;
        }

        BlockState originState = event.getState();
        if (!isOre(originState)) {
            return;
        }

        veinMining = true;
        try {
            // The sound plays once per vein, at the broken block, before any extra block is mined.
            player.m_9236_().m_5594_(null, event.getPos(), SoundEvents.f_144243_, SoundSource.BLOCKS, 0.65F, 1.35F);
            // The exact block that was broken sets what the search follows, so a vein of one ore
            // never spreads into a neighbouring ore of another kind.
            mineConnectedOre(player, event.getPos(), originState.m_60734_());
        } finally {
            veinMining = false;
        }
    }

    private static void mineConnectedOre(ServerPlayer player, BlockPos originPos, Block originBlock) {
        Queue<BlockPos> open = new ArrayDeque<>();
        Set<BlockPos> seen = new HashSet<>();
        // Seeding seen with the origin keeps it out of the queue, since the triggering event
        // breaks it.
        seen.add(originPos);

        for (BlockPos next : connectedNeighbors(originPos)) {
            if (seen.add(next) && player.m_9236_().m_8055_(next).m_60713_(originBlock)) {
                open.add(next);
            }
        }

        // The origin block is mined by the triggering event itself
        int mined = 1;
        // Because counting starts at 1, the loop stops after 63 extra blocks, leaving any
        // still-queued positions unmined.
        while (!open.isEmpty() && mined < MAX_BLOCKS) {
            BlockPos pos = open.poll();
            BlockState state = player.m_9236_().m_8055_(pos);
            // Only the block type is checked again here; unlike the tree cutter there is no second
            // ore test, since the origin already passed isOre.
            if (!state.m_60713_(originBlock)) {
                continue;
            }

            // The held tool is reread each pass; once it fails, the search ends at once.
            if (!canMineExtraBlock(player)) {
                break;
            }

            // A refused break is not counted and its neighbours are not queued from here.
            if (!player.f_8941_.m_9280_(pos)) {
                continue;
            }

            spawnCosmicParticles(player, pos);
            mined++;

            for (BlockPos next : connectedNeighbors(pos)) {
                // 64 * 27 = 1728 seen positions is the ceiling; after it new positions stop being
                // queued while queued ones are still processed.
                if (seen.size() >= MAX_BLOCKS * 27) {
                    break;
                }
                if (seen.add(next) && player.m_9236_().m_8055_(next).m_60713_(originBlock)) {
                    open.add(next);
                }
            }
        }
    }

    // Stops before the pickaxe would break
    private static boolean canMineExtraBlock(ServerPlayer player) {
        ItemStack tool = player.m_21205_();
        if (tool.m_41619_() || !tool.m_150930_(RalnotoModItems.COSMIC_PICKAXE.get())) {
            return false;
        }
        // A tool without durability always passes; with durability, more than one point must be
        // left, so maximum 50 with 48 damage passes and with 49 fails.
        return !tool.m_41763_() || tool.m_41776_() - tool.m_41773_() > 1;
    }

    /**
     * All 26 surrounding positions are included, so ore touching only at an edge or corner still
     * joins the vein.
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

    private static boolean isOre(BlockState state) {
        // The registry path fallback catches blocks outside the tag whose path has "ore" as a word,
        // for example "deepslate_iron_ore". A block with no registry key is not treated as ore.
        if (state.m_204336_(FORGE_ORES)) {
            return true;
        }
        ResourceLocation name = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        // Only the path is split, never the namespace; a path such as "core_block" splits into
        // "core" and "block", so it is rejected even though it contains the letters.
        return name != null && List.of(name.m_135815_().split("_")).contains("ore");
    }

    private static void spawnCosmicParticles(ServerPlayer player, BlockPos pos) {
        // Particles are sent only when the player's level is a server level.
        if (!(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        level.m_8767_(ParticleTypes.f_123810_, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, 4, 0.28D, 0.28D, 0.28D, 0.015D);
    }
}
