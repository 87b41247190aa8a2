package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;

/** Stand-in for the game's AbstractFurnaceMenu (not Minecraft's code): input 0, fuel 1, result 2, then the player's 36 slots. */
public abstract class AbstractFurnaceMenu extends AbstractContainerMenu {
	private final Container container;
	private final ContainerData data;

	protected AbstractFurnaceMenu(MenuType<?> type, RecipeType<?> recipeType, RecipeBookType bookType, int id, Inventory inventory) {
		this(type, recipeType, bookType, id, inventory, new SimpleContainer(3), new SimpleContainerData(4));
	}

	protected AbstractFurnaceMenu(MenuType<?> type, RecipeType<?> recipeType, RecipeBookType bookType, int id, Inventory inventory, Container container, ContainerData data) {
		super(type, id);
		this.container = container;
		this.data = data;
		m_38897_(new Slot(container, 0, 56, 17));
		m_38897_(new Slot(container, 1, 56, 53) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return m_38988_(stack);
			}
		});
		m_38897_(new Slot(container, 2, 116, 35) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		});
		for (int row = 0; row < 3; row++)
			for (int column = 0; column < 9; column++)
				m_38897_(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
		for (int column = 0; column < 9; column++)
			m_38897_(new Slot(inventory, column, 8 + column * 18, 142));
		m_38884_(data);
	}

	protected boolean m_38988_(ItemStack stack) {
		return AbstractFurnaceBlockEntity.m_58399_(stack);
	}

	public int getBurnTime() {
		return data.m_6413_(0);
	}

	@Override
	public boolean m_6875_(Player player) {
		return container.m_6542_(player);
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack copy = stack.m_41777_();
		boolean moved;
		// All three furnace slots move into the player's slots from the end; the game does this
		// only for the result slot and sends input and fuel forward.
		if (index < 3)
			moved = m_38903_(stack, 3, 39, true);
		else if (!AbstractFurnaceBlockEntity.smeltingResult(stack).m_41619_())
			moved = m_38903_(stack, 0, 1, false);
		else if (m_38988_(stack))
			moved = m_38903_(stack, 1, 2, false);
		else
			moved = index < 30 ? m_38903_(stack, 30, 39, false) : m_38903_(stack, 3, 30, false);
		// Unlike the game, the slot's take hook is not called after a move.
		if (!moved)
			return ItemStack.f_41583_;
		if (stack.m_41619_())
			slot.m_269060_(ItemStack.f_41583_);
		else
			slot.m_6654_();
		return copy;
	}
}
