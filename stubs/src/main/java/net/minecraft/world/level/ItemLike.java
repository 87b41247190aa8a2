package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Stand-in for the game's ItemLike (not Minecraft's code). */
public interface ItemLike {
	Item m_5456_();
}
