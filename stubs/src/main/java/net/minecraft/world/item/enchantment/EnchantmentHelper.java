package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

/** Stand-in for the game's EnchantmentHelper (not Minecraft's code): reads the stack's "Enchantments" list. */
public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (!stack.m_41782_())
			return 0;
		ListTag list = stack.m_41784_().m_128437_("Enchantments", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			if (enchantment.id().equals(entry.m_128461_("id")))
				return entry.m_128451_("lvl");
		}
		return 0;
	}
}
