package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

/** Stand-in for the game's BlockPlaceContext (not Minecraft's code): places into the clicked block if replaceable, else beside it. */
public class BlockPlaceContext extends UseOnContext {
	private final BlockPos placePos;

	public BlockPlaceContext(UseOnContext context) {
		super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.hit());
		BlockPos clicked = context.m_8083_();
		this.placePos = m_43725_().m_8055_(clicked).m_247087_() ? clicked : clicked.m_121945_(context.m_43719_());
	}

	@Override
	public BlockPos m_8083_() {
		return placePos;
	}
}
