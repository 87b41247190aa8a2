package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

/** Stand-in for the game's ResultContainer (not Minecraft's code): one slot. */
public class ResultContainer extends SimpleContainer {
	public ResultContainer() {
		super(1);
	}
}
