package net.minecraft.world.inventory;

/** Stand-in for the game's ClickType (not Minecraft's code): the clicks the stand-in handles. */
public enum ClickType {
	PICKUP, QUICK_MOVE, SWAP
}
