package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in for the game's Blocks (not Minecraft's code): the game's blocks that the mod and its jobs meet, and their tags;
 * a tag also holds the ids that its tag files in the mods' data list.
 */
public class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().replaceable()));
	public static final Block f_50752_ = register("bedrock", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
	public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50122_ = register("granite", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50228_ = register("diorite", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50334_ = register("andesite", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_152550_ = register("deepslate", new Block(Properties.m_284310_().m_60913_(3.0F, 6.0F)));
	public static final Block f_152496_ = register("tuff", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_().m_60978_(0.5F)));
	public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_().m_60978_(0.6F)));
	public static final Block f_50093_ = register("farmland", new Block(Properties.m_284310_().m_60978_(0.6F)));
	public static final Block f_49999_ = register("oak_log", new RotatedPillarBlock(Properties.m_284310_().m_60978_(2.0F)));
	public static final Block f_50092_ = register("wheat", new CropBlock(Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50087_ = register("chest", new ChestBlock(Properties.m_284310_().m_60978_(2.5F)));

	/**
	 * Only these game blocks fill the game tags here, where the game fills its tags from its own
	 * data.
	 */
	private static final Map<TagKey<Block>, Set<Block>> TAGS = new HashMap<>();
	private static final Map<TagKey<Block>, Set<ResourceLocation>> TAG_FILES = new HashMap<>();

	static {
		TAGS.put(BlockTags.f_144266_, Set.of(f_50069_, f_50122_, f_50228_, f_50334_));
		TAGS.put(BlockTags.f_144267_, Set.of(f_152550_, f_152496_));
		TAGS.put(BlockTags.f_144283_, Set.of(f_50493_, f_50440_, f_50093_));
		TAGS.put(BlockTags.f_13106_, Set.of(f_49999_));
	}

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.registerVanilla(new ResourceLocation(name), block);
		return block;
	}

	public static boolean isInTag(Block block, TagKey<Block> tag) {
		return TAGS.getOrDefault(tag, Set.of()).contains(block) || TAG_FILES.computeIfAbsent(tag, Blocks::readTagFiles).contains(ForgeRegistries.BLOCKS.getKey(block));
	}

	private static Set<ResourceLocation> readTagFiles(TagKey<Block> tag) {
		Set<ResourceLocation> ids = new HashSet<>();
		// Each value is read as a block id, where the game's tag files can also name other tags
		// with a leading # and carry a replace flag.
		for (JsonObject file : ModLoader.readJson(ModLoader.dataPath(tag.location(), "tags/blocks")))
			for (JsonElement id : file.getAsJsonArray("values"))
				ids.add(new ResourceLocation(id.getAsString()));
		return ids;
	}
}
