/*
 * Declares the mod's items in a deferred register. Some are standalone items built from their own
 * classes; the rest are block items that the block() helpers make from entries in
 * RalnotoModBlocks. A block item takes its id from its block's id, so it shares the name of the
 * block it places. The block itself is looked up only when the item's supplier runs, so blocks
 * must already be registered at item registration, and Forge fires the block registry before the
 * item registry. The tooltip and planting handlers read fields such as COSMIC_SWORD and
 * COSMIC_SEEDS through get() after that.
 */
package com.ralnoto.mod.init;

import com.ralnoto.mod.item.CosmicArrowItem;
import com.ralnoto.mod.item.CosmicAxeItem;
import com.ralnoto.mod.item.CosmicBootsItem;
import com.ralnoto.mod.item.CosmicBowItem;
import com.ralnoto.mod.item.CosmicBreadItem;
import com.ralnoto.mod.item.CosmicChestplateItem;
import com.ralnoto.mod.item.CosmicGemItem;
import com.ralnoto.mod.item.CosmicHelmetItem;
import com.ralnoto.mod.item.CosmicHoeItem;
import com.ralnoto.mod.item.CosmicKeyItem;
import com.ralnoto.mod.item.CosmicLeggingsItem;
import com.ralnoto.mod.item.CosmicPickaxeItem;
import com.ralnoto.mod.item.CosmicSeedsItem;
import com.ralnoto.mod.item.CosmicShieldItem;
import com.ralnoto.mod.item.CosmicShovelItem;
import com.ralnoto.mod.item.CosmicSwordItem;
import com.ralnoto.mod.item.CosmicWheatItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Item register for the "ralnoto" namespace. Reading the fields that call block() triggers
 * RalnotoModBlocks' class loading. Only the block's id is read at that point; the block itself
 * is fetched when the item is built.
 */
public class RalnotoModItems {
	/**
	 * This is the same namespace as the block register. A block item and its block end up with the
	 * same full name only because both registers use it.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "ralnoto");
	/**
	 * block() reads getId() at once, which works at class load because a RegistryObject knows its
	 * id from creation. The get() on the block is deferred into the supplier.
	 */
	public static final RegistryObject<Item> COSMIC_ORE = block(RalnotoModBlocks.COSMIC_ORE);
	public static final RegistryObject<Item> COSMIC_GEM = REGISTRY.register("cosmic_gem", CosmicGemItem::new);
	public static final RegistryObject<Item> COSMIC_PICKAXE = REGISTRY.register("cosmic_pickaxe", CosmicPickaxeItem::new);
	public static final RegistryObject<Item> COSMIC_SWORD = REGISTRY.register("cosmic_sword", CosmicSwordItem::new);
	/**
	 * Each armor field is built from a nested class inside its armor class, and each id repeats
	 * the piece name, as in cosmic_helmet_helmet. The tooltip handler refers to these exact
	 * fields.
	 */
	public static final RegistryObject<Item> COSMIC_HELMET_HELMET = REGISTRY.register("cosmic_helmet_helmet", CosmicHelmetItem.Helmet::new);
	public static final RegistryObject<Item> COSMIC_CHESTPLATE_CHESTPLATE = REGISTRY.register("cosmic_chestplate_chestplate", CosmicChestplateItem.Chestplate::new);
	public static final RegistryObject<Item> COSMIC_LEGGINGS_LEGGINGS = REGISTRY.register("cosmic_leggings_leggings", CosmicLeggingsItem.Leggings::new);
	public static final RegistryObject<Item> COSMIC_BOOTS_BOOTS = REGISTRY.register("cosmic_boots_boots", CosmicBootsItem.Boots::new);
	/**
	 * Block items that need item settings pass their own properties: EPIC rarity plus a second
	 * call. The gem block, workbench and furnace all use that same pair.
	 */
	public static final RegistryObject<Item> COSMIC_GEM_BLOCK = block(RalnotoModBlocks.COSMIC_GEM_BLOCK, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
	public static final RegistryObject<Item> ASTRO_WORKBENCH = block(RalnotoModBlocks.ASTRO_WORKBENCH, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
	public static final RegistryObject<Item> COSMIC_AXE = REGISTRY.register("cosmic_axe", CosmicAxeItem::new);
	public static final RegistryObject<Item> COSMIC_SHOVEL = REGISTRY.register("cosmic_shovel", CosmicShovelItem::new);
	public static final RegistryObject<Item> COSMIC_HOE = REGISTRY.register("cosmic_hoe", CosmicHoeItem::new);
	public static final RegistryObject<Item> COSMIC_ARROW = REGISTRY.register("cosmic_arrow", CosmicArrowItem::new);
	public static final RegistryObject<Item> COSMIC_BOW = REGISTRY.register("cosmic_bow", CosmicBowItem::new);
	public static final RegistryObject<Item> COSMIC_SHIELD = REGISTRY.register("cosmic_shield", CosmicShieldItem::new);
	public static final RegistryObject<Item> COSMIC_FURNACE = block(RalnotoModBlocks.COSMIC_FURNACE, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
	public static final RegistryObject<Item> COSMIC_CHEST = block(RalnotoModBlocks.COSMIC_CHEST);
	public static final RegistryObject<Item> COSMIC_STONE = block(RalnotoModBlocks.COSMIC_STONE);
	public static final RegistryObject<Item> COSMIC_DIRT = block(RalnotoModBlocks.COSMIC_DIRT);
	public static final RegistryObject<Item> COSMIC_GRASS = block(RalnotoModBlocks.COSMIC_GRASS);
	public static final RegistryObject<Item> COSMIC_LOG = block(RalnotoModBlocks.COSMIC_LOG);
	public static final RegistryObject<Item> COSMIC_PLANKS = block(RalnotoModBlocks.COSMIC_PLANKS);
	public static final RegistryObject<Item> COSMIC_LEAVES = block(RalnotoModBlocks.COSMIC_LEAVES);
	public static final RegistryObject<Item> COSMIC_SAPLING = block(RalnotoModBlocks.COSMIC_SAPLING);
	/**
	 * Only the rarity call is made here, so this item differs from the gem block, workbench and
	 * furnace items by that second setting.
	 */
	public static final RegistryObject<Item> COSMIC_PORTAL_FRAME = block(RalnotoModBlocks.COSMIC_PORTAL_FRAME, new Item.Properties().m_41497_(Rarity.EPIC));
	public static final RegistryObject<Item> COSMIC_CRYSTAL = block(RalnotoModBlocks.COSMIC_CRYSTAL);
	public static final RegistryObject<Item> COSMIC_FLOWER = block(RalnotoModBlocks.COSMIC_FLOWER);
	public static final RegistryObject<Item> COSMIC_TALL_GRASS = block(RalnotoModBlocks.COSMIC_TALL_GRASS);
	/**
	 * The seeds are a standalone item, not the block item of stage 0. The planting handler keys on
	 * this field to place the stage 0 block.
	 */
	public static final RegistryObject<Item> COSMIC_SEEDS = REGISTRY.register("cosmic_seeds", CosmicSeedsItem::new);
	public static final RegistryObject<Item> COSMIC_WHEAT = REGISTRY.register("cosmic_wheat", CosmicWheatItem::new);
	public static final RegistryObject<Item> COSMIC_BREAD = REGISTRY.register("cosmic_bread", CosmicBreadItem::new);
	/**
	 * Each wheat stage and the wheat block also get a block item with default properties, so the
	 * stages exist as items apart from the seeds.
	 */
	public static final RegistryObject<Item> COSMIC_WHEAT_STAGE_0 = block(RalnotoModBlocks.COSMIC_WHEAT_STAGE_0);
	public static final RegistryObject<Item> COSMIC_WHEAT_STAGE_1 = block(RalnotoModBlocks.COSMIC_WHEAT_STAGE_1);
	public static final RegistryObject<Item> COSMIC_WHEAT_STAGE_2 = block(RalnotoModBlocks.COSMIC_WHEAT_STAGE_2);
	public static final RegistryObject<Item> COSMIC_WHEAT_STAGE_3 = block(RalnotoModBlocks.COSMIC_WHEAT_STAGE_3);
	public static final RegistryObject<Item> COSMIC_WHEAT_STAGE_4 = block(RalnotoModBlocks.COSMIC_WHEAT_STAGE_4);
	public static final RegistryObject<Item> COSMIC_WHEAT_STAGE_5 = block(RalnotoModBlocks.COSMIC_WHEAT_STAGE_5);
	public static final RegistryObject<Item> COSMIC_WHEAT_BLOCK = block(RalnotoModBlocks.COSMIC_WHEAT_BLOCK);
	public static final RegistryObject<Item> COSMIC_KEY = REGISTRY.register("cosmic_key", CosmicKeyItem::new);

	/**
	 * A shorthand for blocks that need no item settings. It hands a fresh default properties
	 * object to the two-argument form.
	 */
	private static <B extends Block> RegistryObject<Item> block(RegistryObject<B> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item id comes from the block's id, so the block item for cosmic_ore is registered under
	 * this register as cosmic_ore too. The properties object is captured by the lambda and shared
	 * by every item the supplier builds. block.get() runs only inside the supplier, after the
	 * block exists.
	 */
	private static <B extends Block> RegistryObject<Item> block(RegistryObject<B> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
