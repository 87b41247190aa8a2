package net.minecraft.world.effect;

/** Stand-in for the game's MobEffect (not Minecraft's code). */
public record MobEffect(String name) {
}
