package net.minecraft.client.model.geom;

/** Stand-in for the game's ModelPart (not Minecraft's code): only the layer it was baked from. */
public record ModelPart(ModelLayerLocation layer) {
}
