package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the game's ContainerOpenersCounter (not Minecraft's code): counts openers and reports open, close and count changes. */
public abstract class ContainerOpenersCounter {
	private int openCount;

	protected abstract void m_142292_(Level level, BlockPos pos, BlockState state);

	protected abstract void m_142289_(Level level, BlockPos pos, BlockState state);

	protected abstract void m_142148_(Level level, BlockPos pos, BlockState state, int previousCount, int newCount);

	protected abstract boolean m_142718_(Player player);

	/**
	 * The game also sends open and close game events; this stub does not.
	 */
	public void m_155452_(Player player, Level level, BlockPos pos, BlockState state) {
		int previous = openCount++;
		if (previous == 0) {
			m_142292_(level, pos, state);
			level.m_186460_(pos, state.m_60734_(), 5);
		}
		m_142148_(level, pos, state, previous, openCount);
	}

	public void m_155468_(Player player, Level level, BlockPos pos, BlockState state) {
		int previous = openCount--;
		if (openCount == 0)
			m_142289_(level, pos, state);
		m_142148_(level, pos, state, previous, openCount);
	}

	/**
	 * The game counts players in a box reaching five blocks past the block; here it counts those
	 * within five blocks of its centre.
	 */
	public void m_155476_(Level level, BlockPos pos, BlockState state) {
		int count = 0;
		if (level instanceof ServerLevel serverLevel)
			for (Player player : serverLevel.m_6907_())
				if (player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 25.0 && m_142718_(player))
					count++;
		int previous = openCount;
		if (previous != count) {
			openCount = count;
			if (count == 0)
				m_142289_(level, pos, state);
			else if (previous == 0)
				m_142292_(level, pos, state);
			m_142148_(level, pos, state, previous, count);
		}
		if (count > 0)
			level.m_186460_(pos, state.m_60734_(), 5);
	}
}
