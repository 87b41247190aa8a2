/*
 * Holds one deferred register of world generation feature types with five entries. Each entry
 * supplies its feature's constructor, so the instance is built when the registry is filled rather
 * than when this class loads.
 */
package com.ralnoto.mod.init;

import com.ralnoto.mod.world.feature.CosmicCrystalFeature;
import com.ralnoto.mod.world.feature.CosmicFlowerFeature;
import com.ralnoto.mod.world.feature.CosmicRuinsFeature;
import com.ralnoto.mod.world.feature.CosmicTallGrassFeature;
import com.ralnoto.mod.world.feature.CosmicTreeFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers feature types only, under "ralnoto". Anything that places them refers to these ids,
 * so renaming one breaks those references.
 */
public class RalnotoModFeatures {
	/**
	 * Entries take effect only once this register is attached to an event bus, and their ids
	 * become ralnoto:<name>.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "ralnoto");

	/**
	 * Fields are typed Feature<?>, so the config type is lost here; code that needs a specific
	 * feature's config must work from the concrete feature class.
	 */
	public static final RegistryObject<Feature<?>> COSMIC_TREE_FEATURE = REGISTRY.register("cosmic_tree_feature", CosmicTreeFeature::new);
	public static final RegistryObject<Feature<?>> COSMIC_CRYSTAL_FEATURE = REGISTRY.register("cosmic_crystal_feature", CosmicCrystalFeature::new);
	public static final RegistryObject<Feature<?>> COSMIC_FLOWER_FEATURE = REGISTRY.register("cosmic_flower_feature", CosmicFlowerFeature::new);
	public static final RegistryObject<Feature<?>> COSMIC_TALL_GRASS_FEATURE = REGISTRY.register("cosmic_tall_grass_feature", CosmicTallGrassFeature::new);
	public static final RegistryObject<Feature<?>> COSMIC_RUINS_FEATURE = REGISTRY.register("cosmic_ruins_feature", CosmicRuinsFeature::new);
}
