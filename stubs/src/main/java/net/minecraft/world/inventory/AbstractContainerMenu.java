package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for the game's AbstractContainerMenu (not Minecraft's code): its slots, the carried stack, pickup, shift
 * and number-key swap clicks, and moving a stack into a slot range as the game does.
 */
public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.create();
	private final MenuType<?> menuType;
	public final int f_38840_;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	/**
	 * Empty here: the game registers the data's values for syncing to clients.
	 */
	protected void m_38884_(ContainerData data) {
	}

	protected static void m_38869_(Container container, int size) {
		if (container.m_6643_() < size)
			throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
	}

	protected static void m_38886_(ContainerData data, int size) {
		if (data.m_6499_() < size)
			throw new IllegalArgumentException("Container data count " + data.m_6499_() + " is smaller than expected " + size);
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	public void m_6199_(Container container) {
		m_38946_();
	}

	/**
	 * Empty here; the game sends changed slots and data to listening clients.
	 */
	public void m_38946_() {
	}

	public ItemStack m_142621_() { return carried; }
	public void m_142503_(ItemStack stack) { carried = stack; }

	public void m_6877_(Player player) {
		if (!carried.m_41619_()) {
			player.m_150109_().m_150079_(carried);
			carried = ItemStack.f_41583_;
		}
	}

	protected void m_150411_(Player player, Container container) {
		for (int i = 0; i < container.m_6643_(); i++)
			player.m_150109_().m_150079_(container.m_8016_(i));
	}

	/**
	 * The button serves only as the SWAP hotbar index; a pickup always moves whole stacks, while
	 * the game's right button takes half or places one, and differing stacks swap.
	 */
	public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
		Slot slot = f_38839_.get(slotId);
		if (clickType == ClickType.QUICK_MOVE) {
			ItemStack moved = m_7648_(player, slotId);
			while (!moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved))
				moved = m_7648_(player, slotId);
		} else if (clickType == ClickType.SWAP) {
			ItemStack held = player.m_150109_().m_8020_(button), inSlot = slot.m_7993_();
			if (held.m_41619_() || slot.m_5857_(held) && held.m_41613_() <= slot.m_5866_(held)) {
				player.m_150109_().m_6836_(button, inSlot);
				slot.m_269060_(held);
				slot.m_142406_(player, inSlot);
			}
		} else if (carried.m_41619_()) {
			slot.m_150641_(slot.m_7993_().m_41613_(), Integer.MAX_VALUE, player).ifPresent(taken -> {
				carried = taken;
				slot.m_142406_(player, taken);
			});
		} else {
			carried = slot.m_150656_(carried, carried.m_41613_());
		}
	}

	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.m_41753_()) {
			for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = f_38839_.get(i);
				ItemStack current = slot.m_7993_();
				if (!current.m_41619_() && ItemStack.m_150942_(stack, current)) {
					int max = slot.m_5866_(current);
					int total = current.m_41613_() + stack.m_41613_();
					if (total <= max) {
						stack.m_41764_(0);
						current.m_41764_(total);
						slot.m_6654_();
						moved = true;
					} else if (current.m_41613_() < max) {
						stack.m_41774_(max - current.m_41613_());
						current.m_41764_(max);
						slot.m_6654_();
						moved = true;
					}
				}
			}
		}
		for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
			Slot slot = f_38839_.get(i);
			if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
				slot.m_269060_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
				slot.m_6654_();
				moved = true;
				break;
			}
		}
		return moved;
	}
}
