/*
 * Client-only chest screen that draws a background cut from a vanilla texture, then writes a
 * scaled count over each chest slot whose menu-reported count exceeds one. The title follows the
 * client language rather than the title argument.
 */
package com.ralnoto.mod.client;

import com.ralnoto.mod.world.inventory.CosmicChestMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CosmicChestScreen extends AbstractContainerScreen<CosmicChestMenu> {
	private static final ResourceLocation CONTAINER_BACKGROUND =
			new ResourceLocation("textures/gui/container/generic_54.png");

	public CosmicChestScreen(CosmicChestMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, getDisplayTitle());
		// f_97727_ is set to 222 first because f_97731_ is derived from it: 222 - 94 = 128.
		this.f_97727_ = 222;
		this.f_97731_ = this.f_97727_ - 94;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		this.m_280273_(graphics);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
		// Counts are drawn after the super call so they sit over its output.
		this.renderLargeStackCounts(graphics);
		this.m_280072_(graphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
		int x = (this.f_96543_ - this.f_97726_) / 2;
		int y = (this.f_96544_ - this.f_97727_) / 2;
		graphics.m_280218_(CONTAINER_BACKGROUND, x, y, 0, 0, this.f_97726_, 125);
		// The background is drawn in two strips: the top 125 rows at y, then 96 rows read from row
		// 126 and placed at y + 125.
		graphics.m_280218_(CONTAINER_BACKGROUND, x, y + 108 + 17, 0, 126, this.f_97726_, 96);
	}

	private void renderLargeStackCounts(GuiGraphics graphics) {
		for (int slotIndex = 0; slotIndex < CosmicChestMenu.CHEST_SLOT_COUNT; slotIndex++) {
			int count = this.f_97732_.getStoredCount(slotIndex);
			if (count <= 1) {
				continue;
			}

			Slot slot = this.f_97732_.f_38839_.get(slotIndex);
			String text = formatCount(count);
			int x = this.f_97735_ + slot.f_40220_;
			int y = this.f_97736_ + slot.f_40221_;
			// Text of three characters shrinks more so it fits the slot; for "250" at a text width
			// of 18, textWidth is 11.16, so drawX = x + 5.84 and drawY = y + 18 - 5.58 = y +
			// 12.42.
			float scale = text.length() >= 3 ? 0.62F : 0.82F;
			float textWidth = this.f_96547_.m_92895_(text) * scale;
			float drawX = x + 17.0F - textWidth;
			float drawY = y + 18.0F - 9.0F * scale;
			graphics.m_280168_().m_85836_();
			graphics.m_280168_().m_252880_(0.0F, 0.0F, 300.0F);
			graphics.m_280168_().m_85841_(scale, scale, 1.0F);
			graphics.m_280056_(this.f_96547_, text, (int) (drawX / scale), (int) (drawY / scale), 0xFFFFFF, false);
			graphics.m_280168_().m_85849_();
		}
	}

	private static String formatCount(int count) {
		if (count >= 1000) {
			// Any count of 1000 or more shows as 1K, so the text is at most three characters.
			return "1K";
		}

		return Integer.toString(count);
	}

	private static Component getDisplayTitle() {
		String language = Minecraft.m_91087_().m_91102_().m_264236_();
		return Component.m_237113_(language != null && language.toLowerCase().startsWith("fr_") ? "Coffre cosmique" : "Cosmic Chest");
	}
}
