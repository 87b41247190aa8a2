package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

/** Stand-in for the game's Inventory (not Minecraft's code): 36 slots (0-8 the hotbar), 4 armour slots and an offhand. */
public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	private NonNullList<ItemStack> listFor(int[] slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot[0] < list.size())
				return list;
			slot[0] -= list.size();
		}
		return null;
	}

	public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
	@Override public int m_6643_() { return 41; }
	@Override public boolean m_7983_() { return compartments.stream().allMatch(l -> l.stream().allMatch(ItemStack::m_41619_)); }
	@Override public void m_6596_() { }
	@Override public boolean m_6542_(Player player) { return true; }
	@Override public void m_6211_() { compartments.forEach(NonNullList::clear); }

	@Override
	public ItemStack m_8020_(int index) {
		int[] slot = {index};
		NonNullList<ItemStack> list = listFor(slot);
		return list == null ? ItemStack.f_41583_ : list.get(slot[0]);
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		int[] slot = {index};
		NonNullList<ItemStack> list = listFor(slot);
		if (list != null)
			list.set(slot[0], stack);
	}

	@Override
	public ItemStack m_7407_(int index, int amount) {
		ItemStack stack = m_8020_(index);
		return stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41620_(amount);
	}

	@Override
	public ItemStack m_8016_(int index) {
		ItemStack stack = m_8020_(index);
		m_6836_(index, ItemStack.f_41583_);
		return stack;
	}

	public void m_36057_(ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack)
					list.set(i, ItemStack.f_41583_);
	}

	/**
	 * Merges into matching stacks in plain slot order and never into the offhand, while the game
	 * tries the selected slot and the offhand first.
	 */
	public boolean m_36054_(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
				ItemStack current = f_35974_.get(i);
				if (pass == 0 && !current.m_41619_() && ItemStack.m_150942_(current, stack)) {
					int moved = Math.min(stack.m_41613_(), current.m_41741_() - current.m_41613_());
					current.m_41769_(Math.max(0, moved));
					stack.m_41774_(Math.max(0, moved));
				} else if (pass == 1 && current.m_41619_()) {
					f_35974_.set(i, stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
				}
			}
		}
		return stack.m_41619_();
	}

	public void m_150079_(ItemStack stack) {
		// Leftovers fall at the player's feet with no motion, while the game throws them from the
		// player through its drop method.
		if (!stack.m_41619_() && !m_36054_(stack))
			f_35978_.m_9236_().m_7967_(new ItemEntity(f_35978_.m_9236_(), f_35978_.m_20185_(), f_35978_.m_20186_(), f_35978_.m_20189_(), stack));
	}
}
