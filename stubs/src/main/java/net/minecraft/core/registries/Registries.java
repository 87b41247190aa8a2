/*
 * Holds only four of the game's many registry keys.
 */
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

/** Stand-in for the game's Registries (not Minecraft's code): the registry keys the mod names. */
public class Registries {
	public static final ResourceKey<Registry<Level>> f_256858_ = ResourceKey.registry("dimension");
	public static final ResourceKey<Registry<Biome>> f_256952_ = ResourceKey.registry("worldgen/biome");
	public static final ResourceKey<Registry<Block>> f_256747_ = ResourceKey.registry("block");
	public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.registry("creative_mode_tab");
}
