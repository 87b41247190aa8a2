package net.minecraft.world.inventory;

/** Stand-in for the game's ContainerData (not Minecraft's code). */
public interface ContainerData {
	int m_6413_(int index);
	void m_8050_(int index, int value);
	int m_6499_();
}
