package net.minecraft.world.level.levelgen.feature.configurations;

/** Stand-in for the game's FeatureConfiguration (not Minecraft's code). */
public interface FeatureConfiguration {
}
