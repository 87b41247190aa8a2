package net.minecraftforge.event.entity.player;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's ItemTooltipEvent (not Forge's code). */
public class ItemTooltipEvent extends Event {
	private final ItemStack stack;
	private final Player player;
	private final List<Component> toolTip;

	/**
	 * Ignores flags, which Forge's event returns from getFlags.
	 */
	public ItemTooltipEvent(ItemStack stack, @Nullable Player player, List<Component> toolTip, TooltipFlag flags) {
		this.stack = stack;
		this.player = player;
		this.toolTip = toolTip;
	}

	public ItemStack getItemStack() { return stack; }
	@Nullable public Player getEntity() { return player; }
	public List<Component> getToolTip() { return toolTip; }
}
