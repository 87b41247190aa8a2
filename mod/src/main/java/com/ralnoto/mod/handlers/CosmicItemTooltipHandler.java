package com.ralnoto.mod.handlers;

import com.ralnoto.mod.init.RalnotoModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus under the "ralnoto" id; the handler is static, so no
 * instance is needed.
 */
@Mod.EventBusSubscriber(modid = "ralnoto")
public class CosmicItemTooltipHandler {
    
    /**
     * Runs for every stack whose tooltip is built, so each addTooltip call returns early unless
     * the stack matches its item.
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        
        addTooltip(event, stack, RalnotoModItems.COSMIC_SWORD.get(), "tooltip.ralnoto.cosmic_sword");
        
        addTooltip(event, stack, RalnotoModItems.COSMIC_PICKAXE.get(), "tooltip.ralnoto.cosmic_pickaxe");
        
        addTooltip(event, stack, RalnotoModItems.COSMIC_SHOVEL.get(), "tooltip.ralnoto.cosmic_shovel");
        
        addTooltip(event, stack, RalnotoModItems.COSMIC_AXE.get(), "tooltip.ralnoto.cosmic_axe");
        
        addTooltip(event, stack, RalnotoModItems.COSMIC_HOE.get(), "tooltip.ralnoto.cosmic_hoe");
        
        addTooltip(event, stack, RalnotoModItems.COSMIC_BOW.get(), "tooltip.ralnoto.cosmic_bow");
        
        addTooltip(event, stack, RalnotoModItems.COSMIC_SHIELD.get(), "tooltip.ralnoto.cosmic_shield");
        
        // Every armor piece shares the full-set tooltip
        addTooltip(event, stack, RalnotoModItems.COSMIC_HELMET_HELMET.get(), "tooltip.ralnoto.cosmic_armor_full_set");
        // All four armor pieces pass the same key, so they show identical title and description
        // lines.
        addTooltip(event, stack, RalnotoModItems.COSMIC_CHESTPLATE_CHESTPLATE.get(), "tooltip.ralnoto.cosmic_armor_full_set");
        addTooltip(event, stack, RalnotoModItems.COSMIC_LEGGINGS_LEGGINGS.get(), "tooltip.ralnoto.cosmic_armor_full_set");
        addTooltip(event, stack, RalnotoModItems.COSMIC_BOOTS_BOOTS.get(), "tooltip.ralnoto.cosmic_armor_full_set");
    }
    
    /**
     * Appends two lines after any existing ones: "<key>.title" then "<key>.description". For
     * example, "tooltip.ralnoto.cosmic_bow" gives "tooltip.ralnoto.cosmic_bow.title".
     * Swapping the two add calls swaps their display order.
     */
    private static void addTooltip(ItemTooltipEvent event, ItemStack stack, Item item, String translationKey) {
        // Compares by reference, which relies on each registered item being one shared instance.
        if (stack.m_41720_() != item) return;
        
        // Add title with light purple formatting
        event.getToolTip().add(Component.m_237115_(translationKey + ".title").m_130940_(ChatFormatting.LIGHT_PURPLE));
        
        // Add description with gray formatting
        event.getToolTip().add(Component.m_237115_(translationKey + ".description").m_130940_(ChatFormatting.GRAY));
    }
}
