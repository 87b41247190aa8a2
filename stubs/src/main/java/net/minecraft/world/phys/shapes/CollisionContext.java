package net.minecraft.world.phys.shapes;

/** Stand-in for the game's CollisionContext (not Minecraft's code). */
public interface CollisionContext {
}
