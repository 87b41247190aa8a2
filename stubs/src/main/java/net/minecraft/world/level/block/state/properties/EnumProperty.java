package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collection;

/** Stand-in for the game's EnumProperty (not Minecraft's code); booleans use it too. */
public class EnumProperty<T extends Comparable<T>> extends Property<T> {
	private final Collection<T> values;

	@SafeVarargs
	protected EnumProperty(String name, T... values) {
		super(name);
		this.values = Arrays.asList(values);
	}

	@Override
	public Collection<T> m_6908_() { return values; }
}
