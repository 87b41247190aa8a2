package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the game's ChestBlockEntity (not Minecraft's code): 27 slots and the loot table it is given. */
public class ChestBlockEntity extends BaseContainerBlockEntity {
	private final NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);
	private ResourceLocation lootTable;

	public ChestBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.f_58918_, pos, state);
	}

	/**
	 * The seed is ignored and the table is only stored; the game fills the slots from it on first
	 * access.
	 */
	public void m_59626_(ResourceLocation lootTable, long seed) {
		this.lootTable = lootTable;
	}

	public ResourceLocation getLootTable() { return lootTable; }

	@Override protected Component m_6820_() { return Component.m_237115_("container.chest"); }
	/**
	 * Returns no menu, where the game opens a three-row chest menu.
	 */
	@Override protected AbstractContainerMenu m_6555_(int id, Inventory inventory) { return null; }
	@Override public int m_6643_() { return items.size(); }
	@Override public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
	@Override public ItemStack m_8020_(int slot) { return items.get(slot); }
	@Override public ItemStack m_7407_(int slot, int amount) { return items.get(slot).m_41620_(amount); }
	@Override public ItemStack m_8016_(int slot) { return items.set(slot, ItemStack.f_41583_); }
	@Override public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
	@Override public boolean m_6542_(Player player) { return true; }
	@Override public void m_6211_() { items.clear(); }
}
