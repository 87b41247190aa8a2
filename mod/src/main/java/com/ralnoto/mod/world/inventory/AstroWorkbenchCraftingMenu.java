/*
 * Menu for the astro workbench, with a 3x3 input grid, one output slot and the player's inventory.
 * Any change to the grid fires the input container's change hook, which recomputes the output from
 * the first matching AstroWorkbenchRecipeDefinition. Taking the output shrinks every grid stack by
 * one and fires the hook again, so repeated takes keep crafting while ingredients last. Closing
 * the menu returns the grid contents to the player.
 */
package com.ralnoto.mod.world.inventory;

import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModMenus;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class AstroWorkbenchCraftingMenu extends AbstractContainerMenu {
	private final ContainerLevelAccess access;
	private final Container input;
	/**
	 * Holds the one crafted stack at index 0. Only updateResult writes it, because the result slot
	 * refuses inserts.
	 */
	private final ResultContainer result = new ResultContainer();

	public AstroWorkbenchCraftingMenu(int containerId, Inventory inventory) {
		this(containerId, inventory, ContainerLevelAccess.f_39287_);
	}

	public AstroWorkbenchCraftingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
		super(RalnotoModMenus.ASTRO_WORKBENCH_CRAFTING.get(), containerId);
		this.access = access;
		// Overriding the change hook routes every grid edit, including the consumption done by the
		// result slot, into updateResult.
		this.input = new SimpleContainer(AstroWorkbenchRecipeDefinition.SIZE) {
			@Override
			public void m_6596_() {
				super.m_6596_();
				AstroWorkbenchCraftingMenu.this.updateResult();
			}
		};

		// Slot indices follow insertion order: 0 is the result, 1-9 the grid, 10-36 the main
		// inventory and 37-45 the hotbar. m_7648_ depends on these ranges.
		this.m_38897_(new AstroWorkbenchResultSlot(this.input, this.result, 0, 124, 35));
		for (int y = 0; y < AstroWorkbenchRecipeDefinition.HEIGHT; y++) {
			for (int x = 0; x < AstroWorkbenchRecipeDefinition.WIDTH; x++) {
				this.m_38897_(new Slot(this.input, x + y * AstroWorkbenchRecipeDefinition.WIDTH, 30 + x * 18, 17 + y * 18));
			}
		}
		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 9; x++) {
				this.m_38897_(new Slot(inventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
			}
		}
		for (int x = 0; x < 9; x++) {
			this.m_38897_(new Slot(inventory, x, 8 + x * 18, 142));
		}

		this.updateResult();
	}

	@Override
	public boolean m_6875_(Player player) {
		// Keeps the menu open while the workbench block is still at its position and the player is
		// within 8 blocks (64 is the squared distance). When no level is attached, true is the
		// fallback.
		return this.access.m_39299_((level, position) -> {
			return level.m_8055_(position).m_60713_(RalnotoModBlocks.ASTRO_WORKBENCH.get())
					&& player.m_20275_(position.m_123341_() + 0.5D, position.m_123342_() + 0.5D,
							position.m_123343_() + 0.5D) <= 64.0D;
		}, true);
	}

	@Override
	public void m_6199_(Container container) {
		super.m_6199_(container);
		this.updateResult();
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		ItemStack copy = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack stack = slot.m_7993_();
			copy = stack.m_41777_();
			if (index == 0) {
				if (!this.m_38903_(stack, 10, 46, true)) {
					return ItemStack.f_41583_;
				}
				// Passes the before and after stacks so the slot can account for how much was
				// crafted.
				slot.m_40234_(stack, copy);
			} else if (index >= 10 && index < 46) {
				if (!this.m_38903_(stack, 1, 10, false)) {
					if (index < 37) {
						if (!this.m_38903_(stack, 37, 46, false)) {
							return ItemStack.f_41583_;
						}
					} else if (!this.m_38903_(stack, 10, 37, false)) {
						return ItemStack.f_41583_;
					}
				}
			} else if (!this.m_38903_(stack, 10, 46, false)) {
				return ItemStack.f_41583_;
			}

			if (stack.m_41619_()) {
				slot.m_269060_(ItemStack.f_41583_);
			} else {
				slot.m_6654_();
			}

			if (stack.m_41613_() == copy.m_41613_()) {
				return ItemStack.f_41583_;
			}
			// For the output slot this runs AstroWorkbenchResultSlot's take handler, which
			// consumes the ingredients.
			slot.m_142406_(player, stack);
		}
		return copy;
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		// Hands the grid items back to the player so they are not lost when the menu closes.
		this.m_150411_(player, this.input);
	}

	/**
	 * Writes the match, or an empty stack, into the result and sends the changes to listeners.
	 */
	private void updateResult() {
		this.result.m_6836_(0, findMatchingResult());
		this.m_38946_();
	}

	private ItemStack findMatchingResult() {
		// Recipes are checked in list order and the first match wins.
		for (AstroWorkbenchRecipeDefinition recipe : AstroWorkbenchRecipeDefinition.getRecipes()) {
			if (recipe.matches(this.input)) {
				return recipe.getResult();
			}
		}
		return ItemStack.f_41583_;
	}

	private class AstroWorkbenchResultSlot extends Slot {
		AstroWorkbenchResultSlot(Container input, Container result, int slot, int x, int y) {
			super(result, slot, x, y);
		}

		@Override
		public boolean m_5857_(ItemStack stack) {
			return false;
		}

		@Override
		public void m_142406_(Player player, ItemStack stack) {
			super.m_142406_(player, stack);
			// Every grid slot shrinks by one whatever the recipe. This works because matches
			// ignores counts, so each matched slot supplies exactly one item per take.
			for (int i = 0; i < AstroWorkbenchCraftingMenu.this.input.m_6643_(); i++) {
				AstroWorkbenchCraftingMenu.this.input.m_8020_(i).m_41774_(1);
			}
			AstroWorkbenchCraftingMenu.this.input.m_6596_();
		}
	}
}
