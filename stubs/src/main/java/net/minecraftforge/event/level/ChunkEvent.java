package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's ChunkEvent (not Forge's code). */
public class ChunkEvent extends Event {
	private final LevelChunk chunk;

	/**
	 * Forge's event accepts any ChunkAccess; this one needs a LevelChunk for its level.
	 */
	public ChunkEvent(LevelChunk chunk) {
		this.chunk = chunk;
	}

	public ChunkAccess getChunk() { return chunk; }
	public LevelAccessor getLevel() { return chunk.getLevel(); }

	public static class Load extends ChunkEvent {
		private final boolean newChunk;

		public Load(LevelChunk chunk, boolean newChunk) {
			super(chunk);
			this.newChunk = newChunk;
		}

		public boolean isNewChunk() { return newChunk; }
	}
}
