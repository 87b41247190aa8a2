package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/** Stand-in for the game's BlockBehaviour (not Minecraft's code): the block properties the mod sets. */
public abstract class BlockBehaviour {
	public final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public interface StatePredicate {
		boolean test(BlockState state, BlockGetter level, BlockPos pos);
	}

	public static class Properties {
		public boolean randomTicks, noCollision, requiresTool, noOcclusion, replaceable;
		public float destroyTime, explosionResistance;
		public ToIntFunction<BlockState> lightEmission = state -> 0;
		public SoundType soundType = SoundType.f_56742_;
		/**
		 * Stays null until set, where the game defaults to MapColor.NONE.
		 */
		public MapColor mapColor;
		public PushReaction pushReaction = PushReaction.NORMAL;

		public static Properties m_284310_() { return new Properties(); }
		public Properties m_284180_(MapColor color) { mapColor = color; return this; }
		public Properties m_60977_() { randomTicks = true; return this; }
		public Properties m_60918_(SoundType sound) { soundType = sound; return this; }
		public Properties m_60966_() { return m_60978_(0.0F); }
		public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
		public Properties m_60913_(float hardness, float resistance) { destroyTime = hardness; explosionResistance = resistance; return this; }
		public Properties m_60910_() { noCollision = true; noOcclusion = true; return this; }
		public Properties m_278166_(PushReaction reaction) { pushReaction = reaction; return this; }
		public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
		public Properties m_60999_() { requiresTool = true; return this; }
		public Properties m_60955_() { noOcclusion = true; return this; }
		/**
		 * The predicate is dropped here, while the game's Properties keeps it.
		 */
		public Properties m_60924_(StatePredicate predicate) { return this; }
		public Properties replaceable() { replaceable = true; return this; }
	}
}
