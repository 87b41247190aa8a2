/*
 * Furnace-style block that creates a CosmicFurnaceBlockEntity for each position and ticks it
 * through the static serverTick only when f_46443_ is false. On interaction it passes that entity
 * to the player, and while the f_48684_ state flag is true it plays random sounds and particles at
 * the facing side.
 */
package com.ralnoto.mod.block;

import com.ralnoto.mod.block.entity.CosmicFurnaceBlockEntity;
import com.ralnoto.mod.init.RalnotoModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AstroCosmicFurnaceBlock extends AbstractFurnaceBlock {
    /**
     * Protected, so instances come from subclasses such as CosmicFurnaceBlock, which supply the
     * properties.
     */
    protected AstroCosmicFurnaceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CosmicFurnaceBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // No ticker when f_46443_ is true; m_152132_ is given both the requested type and the
        // registered COSMIC_FURNACE type, so the lambda serves only that entity type.
        return level.f_46443_
                ? null
                : m_152132_(blockEntityType, RalnotoModBlockEntities.COSMIC_FURNACE.get(), (level2, pos, state2, entity)
                        -> CosmicFurnaceBlockEntity.serverTick(level2, pos, state2, entity));
    }

    @Override
    protected void m_7137_(Level level, BlockPos pos, Player player) {
        BlockEntity blockEntity = level.m_7702_(pos);
        // If the entity at pos is missing or of another type, nothing is opened and no stat is
        // recorded.
        if (blockEntity instanceof CosmicFurnaceBlockEntity furnace) {
            player.m_5893_(furnace);
            player.m_36220_(Stats.f_12966_);
        }
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (!state.m_61143_(f_48684_)) {
            return;
        }

        double centerX = pos.m_123341_() + 0.5;
        // Height ranges from 0.25 to 0.70 above the block bottom; a draw of 0.5 gives 0.475.
        double baseY = pos.m_123342_() + 0.25 + (random.m_188500_() * 0.45);
        double centerZ = pos.m_123343_() + 0.5;
        Direction direction = state.m_61143_(f_48683_);
        Direction.Axis axis = direction.m_122434_();
        double sideOffset = (random.m_188500_() * 0.5) - 0.25;
        double frontOffset = 0.53;

        // The facing axis gets the direction component times 0.53, just outside the half-block
        // face, and the other axis gets sideOffset in [-0.25, 0.25). For example, if m_122429_
        // gives -1, x is centerX - 0.53.
        double x = centerX + (axis == Direction.Axis.X ? direction.m_122429_() * frontOffset : sideOffset);
        double z = centerZ + (axis == Direction.Axis.Z ? direction.m_122431_() * frontOffset : sideOffset);

        // Each effect draws its own number, so the sound and the three particle kinds fire
        // independently on about 8%, 25%, 15% and 8% of calls.
        if (random.m_188500_() < 0.08) {
            level.m_7785_(centerX, pos.m_123342_(), centerZ, SoundEvents.f_11907_, SoundSource.BLOCKS, 0.45F, 1.25F, false);
        }

        if (random.m_188500_() < 0.25) {
            level.m_7106_(ParticleTypes.f_123760_, x, baseY, z, direction.m_122429_() * 0.03, 0.02, direction.m_122431_() * 0.03);
        }

        if (random.m_188500_() < 0.15) {
            level.m_7106_(ParticleTypes.f_123809_, x, baseY + 0.1, z, 0.0, 0.03, 0.0);
        }

        if (random.m_188500_() < 0.08) {
            level.m_7106_(ParticleTypes.f_123810_, x, baseY + 0.05, z, 0.0, 0.02, 0.0);
        }
    }
}
