package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

/** Stand-in for the game's Property (not Minecraft's code): a named block state value with its possible values. */
public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	public String m_61708_() { return name; }

	public abstract Collection<T> m_6908_();
}
