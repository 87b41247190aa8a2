/*
 * Registers one creative tab under "ralnoto" and fills it with blocks and items taken from
 * RalnotoModBlocks and RalnotoModItems. The tab is built by a builder chain inside a deferred
 * supplier. The icon supplier and the entries lambda in that chain call get() on other registry
 * objects, so those registers must already be filled whenever the chain runs.
 */
package com.ralnoto.mod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RalnotoModTabs {
  /**
   * REGISTRY writes to the registry named by Registries.f_279569_, so the tab below gets the id
   * ralnoto:astro_craft_tab.
   */
  public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "ralnoto");
  /**
   * The icon supplier builds a new ItemStack of the gem block each time it is called, so it
   * depends on that block being registered first.
   */
  public static final RegistryObject<CreativeModeTab> ASTRO_CRAFT_TAB = REGISTRY.register("astro_craft_tab", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.ralnoto.astro_craft_tab")).m_257737_(() -> new ItemStack(RalnotoModBlocks.COSMIC_GEM_BLOCK.get())).m_257501_((parameters, tabData) -> {
    // Entries appear in the tab in the order they are accepted here. Block entries are reached
    // through the block objects rather than the matching fields in RalnotoModItems.
    tabData.m_246326_(RalnotoModBlocks.COSMIC_ORE.get().m_5456_());
    tabData.m_246326_(RalnotoModItems.COSMIC_GEM.get());
    tabData.m_246326_(RalnotoModItems.COSMIC_PICKAXE.get());
    tabData.m_246326_(RalnotoModItems.COSMIC_SWORD.get());
    tabData.m_246326_(RalnotoModItems.COSMIC_HELMET_HELMET.get());
    tabData.m_246326_(RalnotoModItems.COSMIC_CHESTPLATE_CHESTPLATE.get());
    tabData.m_246326_(RalnotoModItems.COSMIC_LEGGINGS_LEGGINGS.get());
    tabData.m_246326_(RalnotoModItems.COSMIC_BOOTS_BOOTS.get());
    // The gem block comes after the boots and before the workbench because the tab follows the
    // order of these calls, not how related the entries are.
    tabData.m_246326_(RalnotoModBlocks.COSMIC_GEM_BLOCK.get().m_5456_());
    tabData.m_246326_(RalnotoModBlocks.ASTRO_WORKBENCH.get().m_5456_());
    tabData.m_246326_(RalnotoModItems.COSMIC_AXE.get());
    tabData.m_246326_(RalnotoModItems.COSMIC_SHOVEL.get());
    tabData.m_246326_(RalnotoModItems.COSMIC_HOE.get());
    tabData.m_246326_(RalnotoModItems.COSMIC_ARROW.get());
    tabData.m_246326_(RalnotoModItems.COSMIC_BOW.get());
    tabData.m_246326_(RalnotoModItems.COSMIC_SHIELD.get());
    tabData.m_246326_(RalnotoModBlocks.COSMIC_FURNACE.get().m_5456_());
    tabData.m_246326_(RalnotoModBlocks.COSMIC_CHEST.get().m_5456_());
    // From here to the end come the stone, dirt, grass, log, planks, leaves, sapling, portal
    // frame, crystal, flower and tall grass blocks, in that order.
    tabData.m_246326_(RalnotoModBlocks.COSMIC_STONE.get().m_5456_());
    tabData.m_246326_(RalnotoModBlocks.COSMIC_DIRT.get().m_5456_());
    tabData.m_246326_(RalnotoModBlocks.COSMIC_GRASS.get().m_5456_());
    tabData.m_246326_(RalnotoModBlocks.COSMIC_LOG.get().m_5456_());
    tabData.m_246326_(RalnotoModBlocks.COSMIC_PLANKS.get().m_5456_());
    tabData.m_246326_(RalnotoModBlocks.COSMIC_LEAVES.get().m_5456_());
    tabData.m_246326_(RalnotoModBlocks.COSMIC_SAPLING.get().m_5456_());
    tabData.m_246326_(RalnotoModBlocks.COSMIC_PORTAL_FRAME.get().m_5456_());
    tabData.m_246326_(RalnotoModBlocks.COSMIC_CRYSTAL.get().m_5456_());
    tabData.m_246326_(RalnotoModBlocks.COSMIC_FLOWER.get().m_5456_());
    // After this last entry the chain ends with m_257652_, and what it returns is the value the
    // register supplier hands back.
    tabData.m_246326_(RalnotoModBlocks.COSMIC_TALL_GRASS.get().m_5456_());
  }).m_257652_());
}
