package net.minecraft.stats;

/** Stand-in for the game's StatType (not Minecraft's code). */
public class StatType<T> {
	public Stat<T> m_12902_(T value) {
		return new Stat<>(value);
	}
}
