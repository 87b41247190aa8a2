package net.minecraft.core.particles;

/** Stand-in for the game's ParticleOptions (not Minecraft's code). */
public interface ParticleOptions {
}
