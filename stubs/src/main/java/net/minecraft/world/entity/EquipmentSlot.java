package net.minecraft.world.entity;

/** Stand-in for the game's EquipmentSlot (not Minecraft's code). */
public enum EquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
