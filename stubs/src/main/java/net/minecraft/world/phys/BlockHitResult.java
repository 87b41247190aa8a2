package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** Stand-in for the game's BlockHitResult (not Minecraft's code). */
public record BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
}
