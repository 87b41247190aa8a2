package net.minecraft.world.level;

/** Stand-in for the game's ChunkPos (not Minecraft's code). */
public class ChunkPos {
	public final int f_45578_, f_45579_;

	public ChunkPos(int x, int z) {
		this.f_45578_ = x;
		this.f_45579_ = z;
	}

	public int m_45604_() { return f_45578_ << 4; }
	public int m_45605_() { return f_45579_ << 4; }
	public int m_45608_() { return m_45604_() + 15; }
	public int m_45609_() { return m_45605_() + 15; }

	@Override
	public boolean equals(Object o) {
		return o instanceof ChunkPos c && c.f_45578_ == f_45578_ && c.f_45579_ == f_45579_;
	}

	@Override
	public int hashCode() {
		// The game's ChunkPos hashes x and z with a different formula; this one only keeps equal
		// positions' hashes equal.
		return 31 * f_45578_ + f_45579_;
	}
}
