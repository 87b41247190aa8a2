package net.minecraft.world.entity;

/** Stand-in for the game's MobCategory (not Minecraft's code). */
public enum MobCategory {
	MONSTER, CREATURE, MISC
}
