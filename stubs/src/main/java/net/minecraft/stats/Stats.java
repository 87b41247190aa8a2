package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Stand-in for the game's Stats (not Minecraft's code). */
public class Stats {
	public static final ResourceLocation f_12966_ = new ResourceLocation("interact_with_furnace");
	public static final StatType<Item> f_12982_ = new StatType<>();
}
