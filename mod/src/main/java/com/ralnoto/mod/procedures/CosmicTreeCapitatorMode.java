/*
 * Keeps the tree capitator switch as a boolean under NBT_KEY on a stack. isEnabled is false
 * without reading the key when m_41782_ fails, and toggle writes and returns the flipped value.
 */
package com.ralnoto.mod.procedures;

import net.minecraft.world.item.ItemStack;

public class CosmicTreeCapitatorMode {
	public static final String NBT_KEY = "RalnoToTreeCapitatorEnabled";

	public static boolean isEnabled(ItemStack stack) {
		return stack.m_41782_() && stack.m_41784_().m_128471_(NBT_KEY);
	}

	public static boolean toggle(ItemStack stack) {
		boolean enabled = !isEnabled(stack);
		stack.m_41784_().m_128379_(NBT_KEY, enabled);
		return enabled;
	}
}
