package net.minecraft.world.phys.shapes;

/** Stand-in for the game's Shapes (not Minecraft's code). */
public class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(0, 0, 0, 0, 0, 0);
	public static final VoxelShape BLOCK = new VoxelShape(0, 0, 0, 16, 16, 16);

	public static VoxelShape m_83040_() {
		return EMPTY;
	}
}
