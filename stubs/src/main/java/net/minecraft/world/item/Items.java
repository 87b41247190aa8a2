package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the game's Items (not Minecraft's code): the game's items that the mod and its jobs meet. */
public class Items {
	public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
	public static final Item f_42401_ = register("string", new Item(new Item.Properties()));
	public static final Item f_42402_ = register("feather", new Item(new Item.Properties()));
	public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
	/**
	 * Obsidian, blast furnace and end stone are plain items here, not block items as in the game,
	 * so byBlock cannot find them and they do not place.
	 */
	public static final Item f_41959_ = register("obsidian", new Item(new Item.Properties()));
	public static final Item f_41962_ = register("blast_furnace", new Item(new Item.Properties()));
	public static final Item f_41999_ = register("end_stone", new Item(new Item.Properties()));
	public static final Item f_42009_ = register("chest", new BlockItem(Blocks.f_50087_, new Item.Properties()));
	public static final Item f_42585_ = register("ender_eye", new Item(new Item.Properties()));
	public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));
	public static final Item f_42499_ = register("bone_meal", new BoneMealItem(new Item.Properties()));
	/**
	 * The foods are plain items here with no food properties, so unlike the game they cannot be
	 * eaten.
	 */
	public static final Item f_42579_ = register("beef", new Item(new Item.Properties()));
	public static final Item f_42580_ = register("cooked_beef", new Item(new Item.Properties()));
	public static final Item f_42485_ = register("porkchop", new Item(new Item.Properties()));
	public static final Item f_42486_ = register("cooked_porkchop", new Item(new Item.Properties()));
	public static final Item f_42581_ = register("chicken", new Item(new Item.Properties()));
	public static final Item f_42582_ = register("cooked_chicken", new Item(new Item.Properties()));
	public static final Item f_42658_ = register("mutton", new Item(new Item.Properties()));
	public static final Item f_42659_ = register("cooked_mutton", new Item(new Item.Properties()));
	public static final Item f_42697_ = register("rabbit", new Item(new Item.Properties()));
	public static final Item f_42698_ = register("cooked_rabbit", new Item(new Item.Properties()));
	public static final Item f_42526_ = register("cod", new Item(new Item.Properties()));
	public static final Item f_42530_ = register("cooked_cod", new Item(new Item.Properties()));
	public static final Item f_42527_ = register("salmon", new Item(new Item.Properties()));
	public static final Item f_42531_ = register("cooked_salmon", new Item(new Item.Properties()));
	public static final Item f_42329_ = block("dirt", Blocks.f_50493_);
	public static final Item f_42404_ = block("wheat_seeds", Blocks.f_50092_);

	private static Item block(String name, Block block) {
		return register(name, new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.registerVanilla(new ResourceLocation(name), item);
		return item;
	}
}
