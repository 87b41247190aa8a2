package net.minecraft.world.entity.monster;

/** Stand-in for the game's Enemy marker (not Minecraft's code). */
public interface Enemy {
}
