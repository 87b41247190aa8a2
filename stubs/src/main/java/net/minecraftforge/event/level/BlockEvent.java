package net.minecraftforge.event.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's BlockEvent (not Forge's code). */
public class BlockEvent extends Event {
	private final LevelAccessor level;
	private final BlockPos pos;
	private final BlockState state;

	public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {
		this.level = level;
		this.pos = pos;
		this.state = state;
	}

	public LevelAccessor getLevel() { return level; }
	public BlockPos getPos() { return pos; }
	public BlockState getState() { return state; }

	@Cancelable
	public static class BreakEvent extends BlockEvent {
		private final Player player;

		/**
		 * Forge's BreakEvent also holds the experience to drop, read and set by getExpToDrop and
		 * setExpToDrop; this one has none.
		 */
		public BreakEvent(LevelAccessor level, BlockPos pos, BlockState state, Player player) {
			super(level, pos, state);
			this.player = player;
		}

		public Player getPlayer() { return player; }
	}

	@Cancelable
	public static class EntityPlaceEvent extends BlockEvent {
		@Nullable
		private final Entity entity;

		public EntityPlaceEvent(LevelAccessor level, BlockPos pos, BlockState placed, @Nullable Entity entity) {
			super(level, pos, placed);
			this.entity = entity;
		}

		@Nullable public Entity getEntity() { return entity; }
		public BlockState getPlacedBlock() { return getState(); }
	}
}
