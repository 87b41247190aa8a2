/*
 * Holds the fifth stage of a cosmic wheat plant, which treats only ground of type Blocks.f_50093_
 * as support. It advances by swapping itself for the default state of COSMIC_WHEAT_STAGE_5. A
 * random tick does this when the 0.2 roll passes, and bonemeal does it every time it is applied.
 * All paths first call m_7898_, which reads the block below and hands it to m_6266_, so one method
 * governs placement, growth and bonemeal. No state is kept between calls; the stage is encoded
 * only by which block sits at the position.
 */
package com.ralnoto.mod.block;

import com.ralnoto.mod.init.RalnotoModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class CosmicWheatStage4Block extends FlowerBlock implements BonemealableBlock {

    // chance per random tick to grow (0.0 - 1.0)
    private static final float GROWTH_CHANCE = 0.2F;

    /**
     * The effect supplier is paired with 100, and m_53522_ repeats that value as a separate
     * literal, so the two must change together.
     */
    public CosmicWheatStage4Block() {
        super(() -> MobEffects.f_19596_, 100,
                BlockBehaviour.Properties.m_284310_()
                        .m_284180_(MapColor.f_283915_)
                        .m_60977_()
                        .m_60918_(SoundType.f_56740_)
                        .m_60966_()
                        .m_60910_()
                        .m_278166_(PushReaction.DESTROY));
    }

    /* =========================
       RANDOM GROWTH
       ========================= */

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Random ticks do nothing when the plant lacks valid ground.
        if (!m_7898_(state, level, pos))
            return;

        // Only draws under 0.2 grow the plant: 0.15 advances it and 0.65 does not, giving about
        // one growth per five supported ticks.
        if (random.m_188501_() < GROWTH_CHANCE) {
            // The default state of COSMIC_WHEAT_STAGE_5 replaces this block outright. Flag 2 is
            // shared with the bonemeal path.
            level.m_7731_(pos,
                    RalnotoModBlocks.COSMIC_WHEAT_STAGE_5.get().m_49966_(),
                    2);
        }
    }

    /* =========================
       BONEMEAL SUPPORT
       ========================= */

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // The isClient argument is ignored, so the ground check alone decides.
        return m_7898_(state, level, pos);
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // No randomness is applied; accepted bonemeal succeeds whenever the ground holds.
        return m_7898_(state, level, pos);
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // The ground is checked again before growth, and each application moves the plant exactly
        // one stage.
        if (m_7898_(state, level, pos)) {
            level.m_7731_(pos,
                    RalnotoModBlocks.COSMIC_WHEAT_STAGE_5.get().m_49966_(),
                    2);
        }
    }

    /* =========================
       EFFECT AND FIRE
       ========================= */

    @Override
    public int m_53522_() {
        // Fixed at 100, the same value given to the constructor.
        return 100;
    }

    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // highly flammable
        return 100;
    }

    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // fire spreads to it quickly
        return 60;
    }

    /* =========================
       PLACEMENT RULES
       ========================= */

    public boolean m_6266_(BlockState groundState,
                           BlockGetter worldIn,
                           BlockPos pos) {
        // This receives the ground's own state, and any state of Blocks.f_50093_ passes.
        return groundState.m_60713_(Blocks.f_50093_);
    }

    @Override
    public boolean m_7898_(BlockState blockstate,
                           LevelReader worldIn,
                           BlockPos pos) {
        // The blockstate argument is unused; only the block one step below pos decides support.
        BlockPos blockpos = pos.m_7495_();
        BlockState groundState = worldIn.m_8055_(blockpos);
        return m_6266_(groundState, worldIn, blockpos);
    }
}
