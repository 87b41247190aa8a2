package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's BlockPos (not Minecraft's code): an immutable block position. */
public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }
	public BlockPos m_7494_() { return m_6630_(1); }
	public BlockPos m_7495_() { return m_6630_(-1); }
	public BlockPos m_122012_() { return m_121945_(Direction.NORTH); }
	public BlockPos m_122019_() { return m_121945_(Direction.SOUTH); }
	public BlockPos m_122029_() { return m_121945_(Direction.EAST); }
	public BlockPos m_122024_() { return m_121945_(Direction.WEST); }
	public BlockPos m_121945_(Direction d) { return m_7918_(d.m_122429_(), d.stepY, d.m_122431_()); }
	public BlockPos m_7949_() { return this; }

	public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
		return m_121976_(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z), Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
	}

	/**
	 * Builds new positions, x fastest, then z, then y; the game reuses one mutable position and
	 * steps x, then y, then z.
	 */
	public static Iterable<BlockPos> m_121976_(int x1, int y1, int z1, int x2, int y2, int z2) {
		List<BlockPos> list = new ArrayList<>();
		for (int y = y1; y <= y2; y++)
			for (int z = z1; z <= z2; z++)
				for (int x = x1; x <= x2; x++)
					list.add(new BlockPos(x, y, z));
		return list;
	}
}
