/*
 * Draws the cosmic chest through GeckoLib's block renderer with a CosmicChestModel, taking its
 * render type from the texture alone and replacing the light value on every draw.
 */
package com.ralnoto.mod.client;

import com.ralnoto.mod.block.entity.CosmicChestBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class CosmicChestRenderer extends GeoBlockRenderer<CosmicChestBlockEntity> {
	public CosmicChestRenderer(BlockEntityRendererProvider.Context context) {
		super(new CosmicChestModel());
	}

	@Override
	public RenderType getRenderType(CosmicChestBlockEntity chest, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type depends only on the texture, so chest state and partial tick never
		// change it.
		return RenderType.m_110458_(texture);
	}

	@Override
	public void actuallyRender(PoseStack poseStack, CosmicChestBlockEntity chest, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
			boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The incoming packedLight is dropped for a fixed packed value, so the chest's brightness
		// ignores its surroundings; every other argument passes through unchanged.
		super.actuallyRender(poseStack, chest, model, renderType, bufferSource, buffer, isReRender, partialTick, 15728880, packedOverlay, red, green, blue, alpha);
	}
}
