package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Stand-in for the game's BlockState (not Minecraft's code): a block and its property values. Each combination is one
 * shared instance, so states compare by identity as in the game.
 */
public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;
	private final Map<Map<Property<?>, Comparable<?>>, BlockState> family;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, BlockState> family) {
		this.block = block;
		this.values = values;
		this.family = family;
		family.put(values, this);
	}

	public Block m_60734_() { return block; }
	public boolean m_60713_(Block other) { return block == other; }
	public boolean m_60795_() { return block == Blocks.f_50016_; }
	public boolean m_204336_(TagKey<Block> tag) { return Blocks.isInTag(block, tag); }
	public boolean m_247087_() { return block.properties.replaceable; }
	public boolean m_61138_(Property<?> property) { return values.containsKey(property); }
	public Collection<Property<?>> m_61147_() { return values.keySet(); }
	public int m_60791_() { return block.properties.lightEmission.applyAsInt(this); }
	public float m_60800_(BlockGetter level, BlockPos pos) { return block.properties.destroyTime; }
	public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }

	public BlockState m_60728_(Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return block.m_7417_(this, direction, neighbor, level, pos, neighborPos);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.m_61708_() + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	/**
	 * Unlike the game, the value is not checked against the property's allowed values, so any
	 * value of the right type yields a state.
	 */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property.m_61708_() + " as it does not exist in " + block);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		// States are made on first request and then shared through family; the game builds every
		// combination up front.
		BlockState state = family.get(changed);
		return state != null ? state : new BlockState(block, changed, family);
	}

	public static BlockState create(Block block, Collection<Property<?>> properties) {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> property : properties)
			values.put(property, property.m_6908_().iterator().next());
		return new BlockState(block, values, new HashMap<>());
	}

	@Override
	public String toString() {
		return block + (values.isEmpty() ? "" : values.toString());
	}
}
