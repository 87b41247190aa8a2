package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/** Stand-in for the game's BlockStateProperties (not Minecraft's code). */
public class BlockStateProperties {
	public static final EnumProperty<Direction.Axis> f_61365_ = new EnumProperty<>("axis", Direction.Axis.Y, Direction.Axis.X, Direction.Axis.Z);
	public static final EnumProperty<Direction> f_61374_ = new EnumProperty<>("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
	/**
	 * The game's lit is a BooleanProperty, not an EnumProperty.
	 */
	public static final EnumProperty<Boolean> f_61443_ = new EnumProperty<>("lit", false, true);
	public static final IntegerProperty f_61409_ = IntegerProperty.m_61631_("age", 0, 7);
}
