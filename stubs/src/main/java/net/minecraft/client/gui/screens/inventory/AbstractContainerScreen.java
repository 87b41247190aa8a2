/*
 * m_88315_ records only the background, the slot items and the labels, without the game's slot
 * highlight, tooltip or carried stack. The inventory label is the fixed text "Inventory" rather
 * than the inventory's display name.
 */
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/** Stand-in for the game's AbstractContainerScreen (not Minecraft's code): background, slot items and labels, recorded. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T f_97732_;
	protected int f_97726_ = 176, f_97727_ = 166;
	protected int f_97728_ = 8, f_97729_ = 6, f_97730_ = 8, f_97731_ = f_97727_ - 94;
	protected int f_97735_, f_97736_;

	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
		graphics.m_280056_(f_96547_, f_96539_.getString(), f_97735_ + f_97728_, f_97736_ + f_97729_, 0x404040, false);
		graphics.m_280056_(f_96547_, "Inventory", f_97735_ + f_97730_, f_97736_ + f_97731_, 0x404040, false);
	}

	protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		m_7286_(graphics, partialTick, mouseX, mouseY);
		for (Slot slot : f_97732_.f_38839_)
			if (slot.m_6657_())
				graphics.m_280480_(slot.m_7993_(), f_97735_ + slot.f_40220_, f_97736_ + slot.f_40221_);
		m_280003_(graphics, mouseX, mouseY);
	}
}
