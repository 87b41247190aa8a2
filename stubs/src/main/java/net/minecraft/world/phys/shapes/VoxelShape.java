package net.minecraft.world.phys.shapes;

/** Stand-in for the game's VoxelShape (not Minecraft's code): a box in sixteenths. */
public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
