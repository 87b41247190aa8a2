package com.ralnoto.mod.init;

import com.ralnoto.mod.item.CosmicArrowItem;
import com.ralnoto.mod.item.CosmicAxeItem;
import com.ralnoto.mod.item.CosmicBootsItem;
import com.ralnoto.mod.item.CosmicBowItem;
import com.ralnoto.mod.item.CosmicChestplateItem;
import com.ralnoto.mod.item.CosmicGemItem;
import com.ralnoto.mod.item.CosmicHelmetItem;
import com.ralnoto.mod.item.CosmicHoeItem;
import com.ralnoto.mod.item.CosmicKeyItem;
import com.ralnoto.mod.item.CosmicLeggingsItem;
import com.ralnoto.mod.item.CosmicPickaxeItem;
import com.ralnoto.mod.item.CosmicShieldItem;
import com.ralnoto.mod.item.CosmicShovelItem;
import com.ralnoto.mod.item.CosmicSwordItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every item in the "ralnoto" namespace. Each field is a handle that resolves only after
 * this register has been filled.
 */
public class RalnotoModItems {
  /**
   * This must stay the first field. Static initializers run top to bottom, and every later field
   * registers through it, so moving it down would leave it null when they run.
   */
  public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "ralnoto");
  /**
   * Block items take their name from the block's id, so an item and its block always share the
   * same registry path.
   */
  public static final RegistryObject<Item> COSMIC_ORE = block(RalnotoModBlocks.COSMIC_ORE);
  public static final RegistryObject<Item> COSMIC_GEM = REGISTRY.register("cosmic_gem", CosmicGemItem::new);
  public static final RegistryObject<Item> COSMIC_PICKAXE = REGISTRY.register("cosmic_pickaxe", CosmicPickaxeItem::new);
  public static final RegistryObject<Item> COSMIC_SWORD = REGISTRY.register("cosmic_sword", CosmicSwordItem::new);
  public static final RegistryObject<Item> COSMIC_HELMET_HELMET = REGISTRY.register("cosmic_helmet_helmet", CosmicHelmetItem.Helmet::new);
  public static final RegistryObject<Item> COSMIC_CHESTPLATE_CHESTPLATE = REGISTRY.register("cosmic_chestplate_chestplate", CosmicChestplateItem.Chestplate::new);
  public static final RegistryObject<Item> COSMIC_LEGGINGS_LEGGINGS = REGISTRY.register("cosmic_leggings_leggings", CosmicLeggingsItem.Leggings::new);
  public static final RegistryObject<Item> COSMIC_BOOTS_BOOTS = REGISTRY.register("cosmic_boots_boots", CosmicBootsItem.Boots::new);
  /**
   * Each call builds its own Properties object, and the supplier captures it for that one
   * BlockItem only.
   */
  public static final RegistryObject<Item> COSMIC_GEM_BLOCK = block(RalnotoModBlocks.COSMIC_GEM_BLOCK,
      new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
  public static final RegistryObject<Item> ASTRO_WORKBENCH = block(RalnotoModBlocks.ASTRO_WORKBENCH,
      new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
  public static final RegistryObject<Item> COSMIC_AXE = REGISTRY.register("cosmic_axe", CosmicAxeItem::new);
  public static final RegistryObject<Item> COSMIC_SHOVEL = REGISTRY.register("cosmic_shovel", CosmicShovelItem::new);
  public static final RegistryObject<Item> COSMIC_HOE = REGISTRY.register("cosmic_hoe", CosmicHoeItem::new);
  public static final RegistryObject<Item> COSMIC_ARROW = REGISTRY.register("cosmic_arrow", CosmicArrowItem::new);
  public static final RegistryObject<Item> COSMIC_BOW = REGISTRY.register("cosmic_bow", CosmicBowItem::new);
  public static final RegistryObject<Item> COSMIC_SHIELD = REGISTRY.register("cosmic_shield", CosmicShieldItem::new);
  public static final RegistryObject<Item> COSMIC_FURNACE = block(RalnotoModBlocks.COSMIC_FURNACE,
      new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
  public static final RegistryObject<Item> COSMIC_CHEST = block(RalnotoModBlocks.COSMIC_CHEST);
  public static final RegistryObject<Item> COSMIC_STONE = block(RalnotoModBlocks.COSMIC_STONE);
  public static final RegistryObject<Item> COSMIC_DIRT = block(RalnotoModBlocks.COSMIC_DIRT);
  public static final RegistryObject<Item> COSMIC_GRASS = block(RalnotoModBlocks.COSMIC_GRASS);
  public static final RegistryObject<Item> COSMIC_LOG = block(RalnotoModBlocks.COSMIC_LOG);
  public static final RegistryObject<Item> COSMIC_PLANKS = block(RalnotoModBlocks.COSMIC_PLANKS);
  public static final RegistryObject<Item> COSMIC_LEAVES = block(RalnotoModBlocks.COSMIC_LEAVES);
  public static final RegistryObject<Item> COSMIC_SAPLING = block(RalnotoModBlocks.COSMIC_SAPLING);
  public static final RegistryObject<Item> COSMIC_PORTAL_FRAME = block(RalnotoModBlocks.COSMIC_PORTAL_FRAME,
      new Item.Properties().m_41497_(Rarity.EPIC));
  public static final RegistryObject<Item> COSMIC_CRYSTAL = block(RalnotoModBlocks.COSMIC_CRYSTAL);
  public static final RegistryObject<Item> COSMIC_FLOWER = block(RalnotoModBlocks.COSMIC_FLOWER);
  public static final RegistryObject<Item> COSMIC_TALL_GRASS = block(RalnotoModBlocks.COSMIC_TALL_GRASS);
  public static final RegistryObject<Item> COSMIC_KEY = REGISTRY.register("cosmic_key", CosmicKeyItem::new);

  /**
   * Registers a block item with default properties.
   */
  private static RegistryObject<Item> block(RegistryObject<Block> block) {
    return block(block, new Item.Properties());
  }

  /**
   * getId() is available as soon as the block is queued. get() is deferred into the supplier
   * because the block exists only after the block registry is filled, and calling it here would
   * fail. A path already used in this register is rejected as a duplicate, whether a block item or
   * a plain item used it.
   */
  private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
    return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
  }
}
