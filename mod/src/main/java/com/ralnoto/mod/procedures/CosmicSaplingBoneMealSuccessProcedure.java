/*
 * Returns true only when GrowCosmicTreeProcedure.canGrow accepts the position and
 * random.m_188501_() falls below VANILLA_SAPLING_BONEMEAL_CHANCE. The && order means a rejected
 * position draws no random number.
 */
package com.ralnoto.mod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;

public class CosmicSaplingBoneMealSuccessProcedure {
	public static boolean execute(LevelReader world, BlockPos pos, RandomSource random) {
		return GrowCosmicTreeProcedure.canGrow(world, pos) && random.m_188501_() < GrowCosmicTreeProcedure.VANILLA_SAPLING_BONEMEAL_CHANCE;
	}
}
