package net.minecraft.core.particles;

/** Stand-in for the game's SimpleParticleType (not Minecraft's code): a named particle. */
public record SimpleParticleType(String name) implements ParticleOptions {
}
