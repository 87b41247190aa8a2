package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the game's LevelChunk (not Minecraft's code): a 16x16 column view of its level's blocks. */
public class LevelChunk implements ChunkAccess {
	private final Level level;
	private final ChunkPos pos;

	public LevelChunk(Level level, ChunkPos pos) {
		this.level = level;
		this.pos = pos;
	}

	public Level getLevel() { return level; }
	@Override public ChunkPos m_7697_() { return pos; }
	@Override public BlockState m_8055_(BlockPos blockPos) { return level.m_8055_(blockPos); }
	@Override public void m_8092_(boolean value) { }
}
