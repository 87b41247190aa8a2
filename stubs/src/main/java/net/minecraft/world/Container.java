package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Stand-in for the game's Container (not Minecraft's code). */
public interface Container {
	int m_6643_();
	boolean m_7983_();
	ItemStack m_8020_(int slot);
	ItemStack m_7407_(int slot, int amount);
	ItemStack m_8016_(int slot);
	void m_6836_(int slot, ItemStack stack);
	void m_6596_();
	boolean m_6542_(Player player);
	void m_6211_();

	default int m_6893_() { return 64; }
	default void m_5856_(Player player) { }
	default void m_5785_(Player player) { }
	default boolean m_7013_(int slot, ItemStack stack) { return true; }

	static boolean m_272074_(BlockEntity blockEntity, Player player) {
		BlockPos pos = blockEntity.m_58899_();
		return blockEntity.m_58904_() != null && blockEntity.m_58904_().m_7702_(pos) == blockEntity
				&& player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0;
	}
}
