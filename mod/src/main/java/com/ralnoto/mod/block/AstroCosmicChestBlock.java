/*
 * Chest block that creates a CosmicChestBlockEntity at its position and then passes every
 * interaction to it: opening for a player, dropping contents when the block is replaced, and
 * rechecking its open state from the ServerLevel tick callback.
 */
package com.ralnoto.mod.block;

import com.ralnoto.mod.block.entity.CosmicChestBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Chest base whose block entity, menu and lid animation all come from CosmicChestBlockEntity; subclasses only supply
 * block properties.
 */
public class AstroCosmicChestBlock extends BaseEntityBlock {
    /**
     * Protected, so only subclasses supply the properties.
     */
    protected AstroCosmicChestBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CosmicChestBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // GeckoLib draws the chest and its lid.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // When f_46443_ is set, SUCCESS is returned without looking up the block entity.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // The pattern match skips opening when the block entity is missing or of another type, and
        // CONSUME is still returned.
        if (level.m_7702_(pos) instanceof CosmicChestBlockEntity chest) {
            player.m_5893_(chest);
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents drop only when the chest is replaced by another block, not on a state change.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof CosmicChestBlockEntity chest) {
            chest.dropContents(level, pos);
        }
        // Dropping runs before the super call, while the block entity can still be looked up at
        // pos.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    /**
     * Does nothing unless a CosmicChestBlockEntity is present at pos, so a chest without one
     * simply ignores the tick.
     */
    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.m_7702_(pos) instanceof CosmicChestBlockEntity chest) {
            chest.recheckOpen();
        }
    }
}
