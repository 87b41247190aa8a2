/*
 * Keeps a per-item on/off switch as a boolean in the stack's tag; a stack with no tag reads as
 * off, and toggle creates the tag, flips the value and returns it.
 */
package com.ralnoto.mod.procedures;

import net.minecraft.world.item.ItemStack;

public class CosmicVeinMinerMode {
    public static final String NBT_KEY = "RalnoToVeinMinerEnabled";

    public static boolean isEnabled(ItemStack stack) {
        return stack.m_41782_() && stack.m_41784_().m_128471_(NBT_KEY);
    }

    public static boolean toggle(ItemStack stack) {
        boolean enabled = !isEnabled(stack);
        stack.m_41784_().m_128379_(NBT_KEY, enabled);
        return enabled;
    }
}
