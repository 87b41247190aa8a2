/*
 * Adds three menu types to Forge's menu registry under the "ralnoto" namespace, one each for the
 * workbench, furnace and chest menu classes, all built with the same FeatureFlags value. Nothing
 * is built when the class loads; each supplier runs once REGISTRY handles its registration event,
 * and the RegistryObject fields resolve only after that.
 */
package com.ralnoto.mod.init;

import com.ralnoto.mod.world.inventory.AstroWorkbenchCraftingMenu;
import com.ralnoto.mod.world.inventory.CosmicChestMenu;
import com.ralnoto.mod.world.inventory.CosmicFurnaceMenu;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RalnotoModMenus {
  /**
   * The namespace is joined with each name below to form the key, so "cosmic_chest" becomes
   * ralnoto:cosmic_chest.
   */
  public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ralnoto");
  /**
   * Each menu constructor is passed in as the MenuType factory, so its parameters must match that
   * factory's shape; calling get() on these fields before registration throws.
   */
  public static final RegistryObject<MenuType<AstroWorkbenchCraftingMenu>> ASTRO_WORKBENCH_CRAFTING = REGISTRY.register("astro_workbench_crafting",
      () -> new MenuType<>(AstroWorkbenchCraftingMenu::new, FeatureFlags.f_244332_));
  public static final RegistryObject<MenuType<CosmicFurnaceMenu>> COSMIC_FURNACE = REGISTRY.register("cosmic_furnace", () -> new MenuType<>(CosmicFurnaceMenu::new, FeatureFlags.f_244332_));
  public static final RegistryObject<MenuType<CosmicChestMenu>> COSMIC_CHEST = REGISTRY.register("cosmic_chest", () -> new MenuType<>(CosmicChestMenu::new, FeatureFlags.f_244332_));
}
