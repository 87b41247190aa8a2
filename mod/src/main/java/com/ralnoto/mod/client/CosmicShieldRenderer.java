/*
 * Item renderer that draws a shield model with a fixed ralnoto texture for the stack it is given,
 * building the model once from the client's model set.
 */
package com.ralnoto.mod.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ShieldModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class CosmicShieldRenderer extends BlockEntityWithoutLevelRenderer {
	private static final ResourceLocation TEXTURE =
			new ResourceLocation("ralnoto", "textures/entity/shield/cosmic_shield.png");

	private final ShieldModel shieldModel;

	public CosmicShieldRenderer() {
		super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
		// The model is baked once here from ModelLayers.f_171179_ and reused on every render call.
		this.shieldModel = new ShieldModel(
				Minecraft.m_91087_()
						.m_167973_()
						.m_171103_(ModelLayers.f_171179_)
		);
	}

	@Override
	public void m_108829_(
			ItemStack itemstack,
			ItemDisplayContext displayContext,
			PoseStack poseStack,
			MultiBufferSource bufferSource,
			int packedLight,
			int packedOverlay
	) {
		poseStack.m_85836_();
		// Scaling by 1, -1, -1 mirrors the model on the second and third axes; this transform sits
		// between the m_85836_ and m_85849_ calls on poseStack.
		poseStack.m_85841_(1.0F, -1.0F, -1.0F);

		VertexConsumer vertexConsumer = ItemRenderer.m_115222_(
				bufferSource,
				this.shieldModel.m_103119_(TEXTURE),
				true,
				itemstack.m_41790_()
		);

		// All colour factors are 1.0, and the overlay is fixed to OverlayTexture.f_118083_ in
		// place of packedOverlay, so only packedLight comes from the caller.
		this.shieldModel.m_7695_(
				poseStack,
				vertexConsumer,
				packedLight,
				OverlayTexture.f_118083_,
				1.0F,
				1.0F,
				1.0F,
				1.0F
		);

		poseStack.m_85849_();
	}
}
