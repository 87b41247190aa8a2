package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/** Stand-in for the game's BlockTags (not Minecraft's code): the block tags the mod and the game's diggers name. */
public class BlockTags {
	public static final TagKey<Block> f_144266_ = create("stone_ore_replaceables");
	public static final TagKey<Block> f_144267_ = create("deepslate_ore_replaceables");
	public static final TagKey<Block> f_144280_ = create("mineable/axe");
	public static final TagKey<Block> f_144281_ = create("mineable/hoe");
	public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
	public static final TagKey<Block> f_144283_ = create("mineable/shovel");
	public static final TagKey<Block> f_13106_ = create("logs");

	private static TagKey<Block> create(String path) {
		return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("minecraft", path));
	}
}
