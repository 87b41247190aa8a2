package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

/** Stand-in for the game's AbstractFurnaceBlock (not Minecraft's code): facing and lit, and use opens the container. */
public abstract class AbstractFurnaceBlock extends BaseEntityBlock {
	public static final EnumProperty<Direction> f_48683_ = BlockStateProperties.f_61374_;
	public static final EnumProperty<Boolean> f_48684_ = BlockStateProperties.f_61443_;

	protected AbstractFurnaceBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * No placement hook is overridden, so a placed furnace keeps the default facing, unlike the
	 * game, which turns it toward the placer.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_48683_, f_48684_);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (level.f_46443_)
			return InteractionResult.SUCCESS;
		m_7137_(level, pos, player);
		return InteractionResult.CONSUME;
	}

	protected abstract void m_7137_(Level level, BlockPos pos, Player player);
}
