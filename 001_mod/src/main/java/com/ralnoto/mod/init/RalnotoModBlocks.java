package com.ralnoto.mod.init;

import com.ralnoto.mod.block.AstroWorkbenchBlock;
import com.ralnoto.mod.block.CosmicChestBlock;
import com.ralnoto.mod.block.CosmicCrystalBlock;
import com.ralnoto.mod.block.CosmicDimensionPortalBlock;
import com.ralnoto.mod.block.CosmicDirtBlock;
import com.ralnoto.mod.block.CosmicFlowerBlock;
import com.ralnoto.mod.block.CosmicFurnaceBlock;
import com.ralnoto.mod.block.CosmicGemBlockBlock;
import com.ralnoto.mod.block.CosmicGrassBlock;
import com.ralnoto.mod.block.CosmicLeavesBlock;
import com.ralnoto.mod.block.CosmicLogBlock;
import com.ralnoto.mod.block.CosmicOreBlock;
import com.ralnoto.mod.block.CosmicPlanksBlock;
import com.ralnoto.mod.block.CosmicPortalFrameBlock;
import com.ralnoto.mod.block.CosmicSaplingBlock;
import com.ralnoto.mod.block.CosmicStoneBlock;
import com.ralnoto.mod.block.CosmicTallGrassBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Ids are saved in worlds and used to build keys such as "block.ralnoto.astro_workbench", so
 * renaming one breaks existing data.
 */
public class RalnotoModBlocks {
	/**
	 * Suppliers run once at registration, and calling get() on an entry before that throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "ralnoto");
	public static final RegistryObject<Block> COSMIC_ORE = REGISTRY.register("cosmic_ore", CosmicOreBlock::new);
	public static final RegistryObject<Block> COSMIC_GEM_BLOCK = REGISTRY.register("cosmic_gem_block", CosmicGemBlockBlock::new);
	/**
	 * This id forms the title key that the JEI category uses.
	 */
	public static final RegistryObject<Block> ASTRO_WORKBENCH = REGISTRY.register("astro_workbench", AstroWorkbenchBlock::new);
	/**
	 * Used both by the COSMIC_FURNACE block entity type and as the JEI smelting catalyst.
	 */
	public static final RegistryObject<Block> COSMIC_FURNACE = REGISTRY.register("cosmic_furnace", CosmicFurnaceBlock::new);
	/**
	 * Bound to the COSMIC_CHEST block entity type, so it must stay registered alongside it.
	 */
	public static final RegistryObject<Block> COSMIC_CHEST = REGISTRY.register("cosmic_chest", CosmicChestBlock::new);
	public static final RegistryObject<Block> COSMIC_STONE = REGISTRY.register("cosmic_stone", CosmicStoneBlock::new);
	public static final RegistryObject<Block> COSMIC_DIRT = REGISTRY.register("cosmic_dirt", CosmicDirtBlock::new);
	public static final RegistryObject<Block> COSMIC_GRASS = REGISTRY.register("cosmic_grass", CosmicGrassBlock::new);
	public static final RegistryObject<Block> COSMIC_LOG = REGISTRY.register("cosmic_log", CosmicLogBlock::new);
	public static final RegistryObject<Block> COSMIC_PLANKS = REGISTRY.register("cosmic_planks", CosmicPlanksBlock::new);
	public static final RegistryObject<Block> COSMIC_LEAVES = REGISTRY.register("cosmic_leaves", CosmicLeavesBlock::new);
	public static final RegistryObject<Block> COSMIC_SAPLING = REGISTRY.register("cosmic_sapling", CosmicSaplingBlock::new);
	public static final RegistryObject<Block> COSMIC_PORTAL_FRAME = REGISTRY.register("cosmic_portal_frame", CosmicPortalFrameBlock::new);
	public static final RegistryObject<Block> COSMIC_DIMENSION_PORTAL = REGISTRY.register("cosmic_dimension_portal", CosmicDimensionPortalBlock::new);
	public static final RegistryObject<Block> COSMIC_CRYSTAL = REGISTRY.register("cosmic_crystal", CosmicCrystalBlock::new);
	public static final RegistryObject<Block> COSMIC_FLOWER = REGISTRY.register("cosmic_flower", CosmicFlowerBlock::new);
	public static final RegistryObject<Block> COSMIC_TALL_GRASS = REGISTRY.register("cosmic_tall_grass", CosmicTallGrassBlock::new);
}
