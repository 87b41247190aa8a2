package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

/** Stand-in for the game's WorldGenLevel (not Minecraft's code). */
public interface WorldGenLevel extends LevelAccessor {
	ServerLevel m_6018_();
}
