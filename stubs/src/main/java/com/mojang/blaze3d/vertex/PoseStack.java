package com.mojang.blaze3d.vertex;

/** Stand-in for the game's PoseStack (not Minecraft's code): keeps only its depth. */
public class PoseStack {
	private int depth;

	public void m_85836_() { depth++; }
	public void m_85849_() { depth--; }
	public void m_85841_(float x, float y, float z) { }
	public void m_252880_(float x, float y, float z) { }
	public int depth() { return depth; }
}
