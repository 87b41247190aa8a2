/*
 * Registers block entity types for the cosmic furnace and cosmic chest under the ralnoto
 * namespace. Each type is built from its constructor and bound to its one matching block.
 */
package com.ralnoto.mod.init;

import com.ralnoto.mod.block.entity.CosmicChestBlockEntity;
import com.ralnoto.mod.block.entity.CosmicFurnaceBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RalnotoModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES,
			"ralnoto");

	/**
	 * The block's get() sits inside the supplier, so the block is resolved only when this type is
	 * built, not when the class loads.
	 */
	public static final RegistryObject<BlockEntityType<CosmicFurnaceBlockEntity>> COSMIC_FURNACE = REGISTRY
			.register("cosmic_furnace",
					() -> BlockEntityType.Builder.m_155273_(CosmicFurnaceBlockEntity::new, RalnotoModBlocks.COSMIC_FURNACE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<CosmicChestBlockEntity>> COSMIC_CHEST = REGISTRY
			.register("cosmic_chest",
					() -> BlockEntityType.Builder.m_155273_(CosmicChestBlockEntity::new, RalnotoModBlocks.COSMIC_CHEST.get()).m_58966_(null));
}
