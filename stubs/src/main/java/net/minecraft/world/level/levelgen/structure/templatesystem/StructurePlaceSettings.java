package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

/** Stand-in for the game's StructurePlaceSettings (not Minecraft's code): the stand-in places without mirror or rotation. */
public class StructurePlaceSettings {
	/**
	 * Each setter ignores its argument; the game stores them and applies them on placement.
	 */
	public StructurePlaceSettings m_74377_(Mirror mirror) { return this; }
	public StructurePlaceSettings m_74379_(Rotation rotation) { return this; }
	public StructurePlaceSettings m_74385_(BlockPos pivot) { return this; }
	public StructurePlaceSettings m_74392_(boolean ignoreEntities) { return this; }
	public StructurePlaceSettings m_163782_(boolean keepLiquids) { return this; }
	public StructurePlaceSettings m_74402_(boolean value) { return this; }
	public StructurePlaceSettings m_74405_(boolean value) { return this; }
	public StructurePlaceSettings m_230324_(RandomSource random) { return this; }
}
