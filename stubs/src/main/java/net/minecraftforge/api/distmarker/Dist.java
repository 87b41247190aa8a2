package net.minecraftforge.api.distmarker;

/** Stand-in for Forge's Dist (not Forge's code). */
public enum Dist {
	CLIENT, DEDICATED_SERVER
}
