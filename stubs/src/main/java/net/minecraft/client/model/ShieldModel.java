/*
 * The root part is ignored, so no plate or handle parts are taken from it.
 */
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for the game's ShieldModel (not Minecraft's code): draws nothing. */
public class ShieldModel {
	public ShieldModel(ModelPart root) {
	}

	public RenderType m_103119_(ResourceLocation texture) {
		return RenderType.m_110458_(texture);
	}

	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
	}
}
