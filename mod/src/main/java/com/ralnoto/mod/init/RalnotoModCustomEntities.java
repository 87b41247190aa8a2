/*
 * Deferred registry of the mod's entity types, holding the cosmic arrow. RalnotoMod attaches this
 * registry to the mod event bus.
 */
package com.ralnoto.mod.init;

import com.ralnoto.mod.entity.CosmicArrowEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RalnotoModCustomEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ralnoto");
	/**
	 * setCustomClientFactory lets the client build the arrow from its spawn packet with the same
	 * constructor reference. The string given to m_20712_ matches the registry name.
	 */
	public static final RegistryObject<EntityType<CosmicArrowEntity>> COSMIC_ARROW = REGISTRY.register("cosmic_arrow",
			() -> EntityType.Builder.<CosmicArrowEntity>m_20704_(CosmicArrowEntity::new, MobCategory.MISC).setCustomClientFactory(CosmicArrowEntity::new)
					.m_20699_(0.5F, 0.5F).m_20712_("cosmic_arrow"));
}
