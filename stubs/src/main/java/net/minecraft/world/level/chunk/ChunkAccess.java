package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the game's ChunkAccess (not Minecraft's code). */
public interface ChunkAccess {
	ChunkPos m_7697_();

	BlockState m_8055_(BlockPos pos);

	void m_8092_(boolean unsaved);
}
