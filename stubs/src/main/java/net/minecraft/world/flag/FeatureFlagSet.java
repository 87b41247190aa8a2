package net.minecraft.world.flag;

/** Stand-in for the game's FeatureFlagSet (not Minecraft's code). */
public final class FeatureFlagSet {
}
