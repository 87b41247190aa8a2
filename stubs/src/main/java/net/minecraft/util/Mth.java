package net.minecraft.util;

/** Stand-in for the game's Mth (not Minecraft's code). */
public class Mth {
	public static int m_216287_(RandomSource random, int min, int max) {
		return min + random.m_188503_(max - min + 1);
	}
}
