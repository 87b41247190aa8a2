package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Stand-in for the game's FlowerBlock (not Minecraft's code). */
public class FlowerBlock extends BushBlock {
	private final int effectDuration;

	/**
	 * The effect argument is ignored here, while the game's FlowerBlock keeps it.
	 */
	public FlowerBlock(Supplier<MobEffect> effect, int effectDuration, BlockBehaviour.Properties properties) {
		super(properties);
		this.effectDuration = effectDuration;
	}

	public int m_53522_() {
		return effectDuration;
	}
}
