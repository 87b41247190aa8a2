package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

/**
 * Stand-in for the game's BlockItem (not Minecraft's code): places its block where the block's own placement check and
 * survival allow, then posts the place event, which may undo it.
 */
public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext useContext) {
		BlockPlaceContext context = new BlockPlaceContext(useContext);
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		BlockState old = level.m_8055_(pos);
		BlockState state = block.m_5573_(context);
		if (!old.m_247087_() || state == null || !state.m_60710_(level, pos))
			return InteractionResult.FAIL;
		// Only the state is set here; the game also calls the block's placed-by hook and plays the
		// place sound.
		level.m_7731_(pos, state, 11);
		Player player = context.m_43723_();
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state, player))) {
			level.m_7731_(pos, old, 11);
			return InteractionResult.FAIL;
		}
		if (player == null || !player.m_150110_().f_35937_)
			context.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(level.f_46443_);
	}
}
