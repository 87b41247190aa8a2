/*
 * Keeps only x and z steps, axis and opposite of the game's enum.
 */
package net.minecraft.core;

/** Stand-in for the game's Direction (not Minecraft's code). */
public enum Direction {
	DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z), WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

	final int stepX, stepY, stepZ;
	private final Axis axis;

	Direction(int x, int y, int z, Axis axis) {
		this.stepX = x;
		this.stepY = y;
		this.stepZ = z;
		this.axis = axis;
	}

	public int m_122429_() { return stepX; }
	public int m_122431_() { return stepZ; }
	public Axis m_122434_() { return axis; }

	public Direction opposite() {
		return values()[ordinal() ^ 1];
	}

	public enum Axis { X, Y, Z }
}
