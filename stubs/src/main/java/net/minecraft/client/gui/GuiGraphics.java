/*
 * A blit record drops u and v, which the game uses to choose the part of the texture to draw.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Stand-in for the game's GuiGraphics (not Minecraft's code): draws nothing, and records what it was given. */
public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	public final List<String> drawn = new ArrayList<>();

	public PoseStack m_280168_() { return pose; }

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		drawn.add("blit " + texture + " " + x + "," + y + " " + width + "x" + height);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add("text " + text + " " + x + "," + y);
		return x + font.m_92895_(text);
	}

	public void m_280480_(ItemStack stack, int x, int y) {
		drawn.add("item " + stack + " " + x + "," + y);
	}
}
