package net.minecraft.world.flag;

/** Stand-in for the game's FeatureFlags (not Minecraft's code). */
public class FeatureFlags {
	public static final FeatureFlagSet f_244332_ = new FeatureFlagSet();
}
