package com.ralnoto.mod.client;

import com.ralnoto.mod.block.entity.CosmicChestBlockEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All three resources sit in the ralnoto namespace. Their paths must match the asset files
 * exactly, or the model, texture or animation cannot be found.
 */
public class CosmicChestModel extends GeoModel<CosmicChestBlockEntity> {
	private static final ResourceLocation MODEL =
			new ResourceLocation("ralnoto", "geo/cosmic_chest.geo.json");
	private static final ResourceLocation TEXTURE =
			new ResourceLocation("ralnoto", "textures/block/cosmic_chest.png");
	private static final ResourceLocation ANIMATION =
			new ResourceLocation("ralnoto", "animations/cosmic_chest.animation.json");

	@Override
	public ResourceLocation getModelResource(CosmicChestBlockEntity animatable) {
		return MODEL;
	}

	@Override
	public ResourceLocation getTextureResource(CosmicChestBlockEntity animatable) {
		return TEXTURE;
	}

	@Override
	public ResourceLocation getAnimationResource(CosmicChestBlockEntity animatable) {
		return ANIMATION;
	}

	/**
	 * Uses the texture argument rather than TEXTURE, so whatever texture the caller supplies is
	 * the one drawn.
	 */
	@Override
	public RenderType getRenderType(CosmicChestBlockEntity animatable, ResourceLocation texture) {
		return RenderType.m_110458_(texture);
	}
}
