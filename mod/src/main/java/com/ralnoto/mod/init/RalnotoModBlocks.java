/*
 * Declares every block of the mod as a deferred register entry under one namespace, each built
 * from its class's no-argument constructor. RalnotoModItems wraps all of these entries but the
 * dimension portal in block items named after the block ids. The planting handler reads the stage
 * 0 entry to place crops. Field order fixes the order in which entries are added to REGISTRY.
 */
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
import com.ralnoto.mod.block.CosmicWheatBlockBlock;
import com.ralnoto.mod.block.CosmicWheatStage0Block;
import com.ralnoto.mod.block.CosmicWheatStage1Block;
import com.ralnoto.mod.block.CosmicWheatStage2Block;
import com.ralnoto.mod.block.CosmicWheatStage3Block;
import com.ralnoto.mod.block.CosmicWheatStage4Block;
import com.ralnoto.mod.block.CosmicWheatStage5Block;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block register for the "ralnoto" namespace. Entries exist only once REGISTRY is attached to
 * the mod event bus. Calling get() on a field before registration has run fails.
 */
public class RalnotoModBlocks {
	/**
	 * This namespace must match the one in RalnotoModItems and the event subscribers. Block
	 * items take their names from these block ids.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "ralnoto");
	/**
	 * Each entry is given a constructor reference, not an instance. The register calls the
	 * supplier when the block registry event fires, so block constructors run then and not when
	 * this class loads.
	 */
	public static final RegistryObject<Block> COSMIC_ORE = REGISTRY.register("cosmic_ore", CosmicOreBlock::new);
	public static final RegistryObject<Block> COSMIC_GEM_BLOCK = REGISTRY.register("cosmic_gem_block", CosmicGemBlockBlock::new);
	public static final RegistryObject<Block> ASTRO_WORKBENCH = REGISTRY.register("astro_workbench", AstroWorkbenchBlock::new);
	public static final RegistryObject<Block> COSMIC_FURNACE = REGISTRY.register("cosmic_furnace", CosmicFurnaceBlock::new);
	public static final RegistryObject<Block> COSMIC_CHEST = REGISTRY.register("cosmic_chest", CosmicChestBlock::new);
	public static final RegistryObject<Block> COSMIC_STONE = REGISTRY.register("cosmic_stone", CosmicStoneBlock::new);
	public static final RegistryObject<Block> COSMIC_DIRT = REGISTRY.register("cosmic_dirt", CosmicDirtBlock::new);
	public static final RegistryObject<Block> COSMIC_GRASS = REGISTRY.register("cosmic_grass", CosmicGrassBlock::new);
	public static final RegistryObject<Block> COSMIC_LOG = REGISTRY.register("cosmic_log", CosmicLogBlock::new);
	public static final RegistryObject<Block> COSMIC_PLANKS = REGISTRY.register("cosmic_planks", CosmicPlanksBlock::new);
	public static final RegistryObject<Block> COSMIC_LEAVES = REGISTRY.register("cosmic_leaves", CosmicLeavesBlock::new);
	public static final RegistryObject<Block> COSMIC_SAPLING = REGISTRY.register("cosmic_sapling", CosmicSaplingBlock::new);
	/**
	 * This frame block is separate from the dimension portal on the next line. In RalnotoModItems
	 * its block item has EPIC rarity with no second property call.
	 */
	public static final RegistryObject<Block> COSMIC_PORTAL_FRAME = REGISTRY.register("cosmic_portal_frame", CosmicPortalFrameBlock::new);
	/**
	 * The dimension portal is the only block in this class that RalnotoModItems never passes to
	 * block(), so that class gives it no item form.
	 */
	public static final RegistryObject<Block> COSMIC_DIMENSION_PORTAL = REGISTRY.register("cosmic_dimension_portal", CosmicDimensionPortalBlock::new);
	public static final RegistryObject<Block> COSMIC_CRYSTAL = REGISTRY.register("cosmic_crystal", CosmicCrystalBlock::new);
	public static final RegistryObject<Block> COSMIC_FLOWER = REGISTRY.register("cosmic_flower", CosmicFlowerBlock::new);
	public static final RegistryObject<Block> COSMIC_TALL_GRASS = REGISTRY.register("cosmic_tall_grass", CosmicTallGrassBlock::new);
	/**
	 * Growth stages are six separate blocks, stage 0 to stage 5, not one block with an age value.
	 * The planting handler always places stage 0. Each stage also gets its own block item in
	 * RalnotoModItems.
	 */
	public static final RegistryObject<Block> COSMIC_WHEAT_STAGE_0 = REGISTRY.register("cosmic_wheat_stage_0", CosmicWheatStage0Block::new);
	/**
	 * Stages 1 to 5 follow the same pattern as stage 0, and their ids differ only in the final
	 * digit. Nothing in this class links one stage to the next.
	 */
	public static final RegistryObject<Block> COSMIC_WHEAT_STAGE_1 = REGISTRY.register("cosmic_wheat_stage_1", CosmicWheatStage1Block::new);
	public static final RegistryObject<Block> COSMIC_WHEAT_STAGE_2 = REGISTRY.register("cosmic_wheat_stage_2", CosmicWheatStage2Block::new);
	public static final RegistryObject<Block> COSMIC_WHEAT_STAGE_3 = REGISTRY.register("cosmic_wheat_stage_3", CosmicWheatStage3Block::new);
	public static final RegistryObject<Block> COSMIC_WHEAT_STAGE_4 = REGISTRY.register("cosmic_wheat_stage_4", CosmicWheatStage4Block::new);
	public static final RegistryObject<Block> COSMIC_WHEAT_STAGE_5 = REGISTRY.register("cosmic_wheat_stage_5", CosmicWheatStage5Block::new);
	/**
	 * The wheat block is registered apart from the six stages and gets a plain block item with
	 * default properties.
	 */
	public static final RegistryObject<Block> COSMIC_WHEAT_BLOCK = REGISTRY.register("cosmic_wheat_block", CosmicWheatBlockBlock::new);
}
