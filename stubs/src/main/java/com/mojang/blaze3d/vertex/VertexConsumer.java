package com.mojang.blaze3d.vertex;

/** Stand-in for the game's VertexConsumer (not Minecraft's code). */
public interface VertexConsumer {
}
