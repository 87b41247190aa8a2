package net.minecraft.client.renderer.texture;

/** Stand-in for the game's OverlayTexture (not Minecraft's code). */
public class OverlayTexture {
	public static final int f_118083_ = 655360;
}
