/*
 * Turns right-clicks on the ASTRO_WORKBENCH block into opening an AstroWorkbenchCraftingMenu
 * titled "Astro Workbench". Other clicks pass through untouched. On a match the event is cancelled
 * on both sides, but only a ServerPlayer gets the screen, which NetworkHooks opens with a
 * ContainerLevelAccess bound to the clicked level and position.
 */
package com.ralnoto.mod.procedures;

import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.world.inventory.AstroWorkbenchCraftingMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(modid = "ralnoto")
public class AstroWorkbenchOpenProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		if (!event.getLevel().m_8055_(event.getPos()).m_60713_(RalnotoModBlocks.ASTRO_WORKBENCH.get()))
			return;
		// The cancellation result comes from the level's m_5776_ flag, so each side reports its
		// own outcome once the event is cancelled.
		event.setCancellationResult(InteractionResult.m_19078_(event.getLevel().m_5776_()));
		event.setCanceled(true);
		if (event.getEntity() instanceof ServerPlayer player)
			NetworkHooks.openScreen(player,
					new SimpleMenuProvider((id, inventory, p) -> new AstroWorkbenchCraftingMenu(id, inventory,
							ContainerLevelAccess.m_39289_(event.getLevel(), event.getPos())),
							Component.m_237113_("Astro Workbench")));
	}
}
