package net.minecraft.client.renderer.blockentity;

/** Stand-in for the game's BlockEntityRenderDispatcher (not Minecraft's code). */
public class BlockEntityRenderDispatcher {
}
