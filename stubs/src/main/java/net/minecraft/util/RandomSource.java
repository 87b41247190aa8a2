package net.minecraft.util;

import java.util.Random;

/** Stand-in for the game's RandomSource (not Minecraft's code): a seeded random. */
public class RandomSource {
	/**
	 * Wraps a java.util.Random here, whereas the game's RandomSource is an interface.
	 */
	private final Random random;

	private RandomSource(long seed) {
		this.random = new Random(seed);
	}

	public static RandomSource m_216335_(long seed) {
		return new RandomSource(seed);
	}

	public static RandomSource m_216327_() {
		return new RandomSource(new Random().nextLong());
	}

	public float m_188501_() { return random.nextFloat(); }
	public double m_188500_() { return random.nextDouble(); }
	public int m_188503_(int bound) { return random.nextInt(bound); }
	public boolean m_188499_() { return random.nextBoolean(); }
	public long m_188505_() { return random.nextLong(); }
}
