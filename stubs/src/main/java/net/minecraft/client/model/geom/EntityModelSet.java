package net.minecraft.client.model.geom;

/** Stand-in for the game's EntityModelSet (not Minecraft's code). */
public class EntityModelSet {
	public ModelPart m_171103_(ModelLayerLocation layer) {
		return new ModelPart(layer);
	}
}
