package net.minecraft.sounds;

/** Stand-in for the game's SoundEvent (not Minecraft's code). */
public record SoundEvent(String name) {
}
