package net.minecraft.world.inventory;

import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Stand-in for the game's Slot (not Minecraft's code): one container slot shown in a menu. */
public class Slot {
	public final Container f_40218_;
	private final int slot;
	public int f_40219_;
	public final int f_40220_, f_40221_;

	public Slot(Container container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.slot = slot;
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	public int m_150661_() { return slot; }
	public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
	public boolean m_6657_() { return !m_7993_().m_41619_(); }
	public boolean m_5857_(ItemStack stack) { return true; }
	public int m_6641_() { return f_40218_.m_6893_(); }
	public int m_5866_(ItemStack stack) { return Math.min(m_6641_(), stack.m_41741_()); }
	public void m_6654_() { f_40218_.m_6596_(); }
	public void m_142406_(Player player, ItemStack stack) { m_6654_(); }
	public void m_40234_(ItemStack stack, ItemStack copy) { }
	public ItemStack m_6201_(int amount) { return f_40218_.m_7407_(slot, amount); }

	public void m_5852_(ItemStack stack) {
		f_40218_.m_6836_(slot, stack);
		m_6654_();
	}

	public void m_269060_(ItemStack stack) {
		m_5852_(stack);
	}

	/**
	 * Takes without the pickup permission check that the game makes before removing.
	 */
	public Optional<ItemStack> m_150641_(int count, int maxCount, Player player) {
		ItemStack taken = m_6201_(Math.min(count, maxCount));
		return taken.m_41619_() ? Optional.empty() : Optional.of(taken);
	}

	public ItemStack m_150656_(ItemStack stack, int amount) {
		if (stack.m_41619_() || !m_5857_(stack))
			return stack;
		ItemStack current = m_7993_();
		int moved = Math.min(Math.min(amount, stack.m_41613_()), m_5866_(stack) - current.m_41613_());
		if (current.m_41619_()) {
			m_5852_(stack.m_41620_(moved));
		} else if (ItemStack.m_150942_(current, stack) && moved > 0) {
			stack.m_41774_(moved);
			current.m_41769_(moved);
			m_5852_(current);
		}
		return stack;
	}
}
