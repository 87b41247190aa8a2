package net.minecraft.world.phys;

/** Stand-in for the game's Vec3 (not Minecraft's code). */
public class Vec3 {
	/**
	 * Lacks the game's equals and hashCode, so vectors with equal coordinates compare unequal.
	 */
	public final double f_82479_, f_82480_, f_82481_;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}

	public Vec3 m_82546_(Vec3 o) { return new Vec3(f_82479_ - o.f_82479_, f_82480_ - o.f_82480_, f_82481_ - o.f_82481_); }
	public Vec3 m_82549_(Vec3 o) { return new Vec3(f_82479_ + o.f_82479_, f_82480_ + o.f_82480_, f_82481_ + o.f_82481_); }
	public Vec3 m_82490_(double s) { return new Vec3(f_82479_ * s, f_82480_ * s, f_82481_ * s); }
	public double m_82556_() { return f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_; }
	public double m_82553_() { return Math.sqrt(m_82556_()); }

	public Vec3 m_82541_() {
		double length = m_82553_();
		return length < 1.0E-4 ? new Vec3(0, 0, 0) : m_82490_(1 / length);
	}

	@Override
	public String toString() {
		return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")";
	}
}
