package net.minecraft.world.item.enchantment;

/** Stand-in for the game's Enchantment (not Minecraft's code): known by its id. */
public record Enchantment(String id) {
}
