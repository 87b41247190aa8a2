/*
 * Holds the astro workbench's fixed recipe list and the matching rules the crafting menu uses. The
 * recipes are built on the first getRecipes call and kept as an unmodifiable list. A shaped recipe
 * is a 9-entry item pattern, read row by row, that must match the grid slot for slot, with null
 * meaning empty. A single recipe accepts one stack of its item in any slot. Shifted and mirrored
 * placements are listed as separate entries, because shaped matching has no offset or mirror
 * logic.
 */
package com.ralnoto.mod.world.inventory;

import com.ralnoto.mod.init.RalnotoModItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class AstroWorkbenchRecipeDefinition {
	public static final int WIDTH = 3;
	public static final int HEIGHT = 3;
	/**
	 * Grid slot i is at column i % WIDTH and row i / WIDTH, matching the menu's slot layout.
	 */
	public static final int SIZE = WIDTH * HEIGHT;

	/**
	 * Stays null until the first getRecipes call.
	 */
	private static List<AstroWorkbenchRecipeDefinition> recipes;

	/**
	 * Nine stacks, one per grid slot, used to display a recipe. A slot is empty where the pattern
	 * has null.
	 */
	private final List<ItemStack> displayIngredients;
	private final ItemStack result;
	/**
	 * Null for single recipes, whose constructor call still passes a pattern with the item at
	 * index 4.
	 */
	private final Item[] shapedPattern;
	/**
	 * When non-null, this marks a single-item recipe: matches then goes by item alone and ignores
	 * shapedPattern.
	 */
	private final Item singleItem;

	private AstroWorkbenchRecipeDefinition(ItemStack result, Item[] shapedPattern, Item singleItem,
			List<ItemStack> displayIngredients) {
		// Copied so that later edits to the caller's stack don't change the stored result.
		this.result = result.m_41777_();
		this.shapedPattern = shapedPattern;
		this.singleItem = singleItem;
		this.displayIngredients = displayIngredients;
	}

	public static List<AstroWorkbenchRecipeDefinition> getRecipes() {
		if (recipes == null) {
			recipes = Collections.unmodifiableList(createRecipes());
		}
		return recipes;
	}

	/**
	 * Returns a copy so callers can change it freely. The slot must be 0 to 8, or the list access
	 * throws.
	 */
	public ItemStack getDisplayIngredient(int slot) {
		return this.displayIngredients.get(slot).m_41777_();
	}

	public ItemStack getResult() {
		return this.result.m_41777_();
	}

	/**
	 * Only item types are compared, never counts. For example, the pickaxe pattern needs gems in
	 * slots 0, 1 and 2, Items.f_42398_ in slots 4 and 7, and every other slot empty. Any stack
	 * size in those slots matches.
	 */
	public boolean matches(Container input) {
		if (this.singleItem != null) {
			return matchesSingleItem(input, this.singleItem);
		}

		for (int i = 0; i < SIZE; i++) {
			ItemStack stack = input.m_8020_(i);
			Item expected = this.shapedPattern[i];
			if (expected == null) {
				if (!stack.m_41619_()) {
					return false;
				}
			} else if (stack.m_41619_() || !stack.m_150930_(expected)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Patterns are listed top row first. Any extra entry with the same output is that pattern
	 * shifted to another row or column, or mirrored, because matches compares positions exactly.
	 */
	private static List<AstroWorkbenchRecipeDefinition> createRecipes() {
		Item gem = RalnotoModItems.COSMIC_GEM.get();
		Item gemBlock = RalnotoModItems.COSMIC_GEM_BLOCK.get();
		List<AstroWorkbenchRecipeDefinition> recipes = new ArrayList<>();

		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_FURNACE.get()),
				gemBlock, Items.f_41959_, gemBlock,
				Items.f_41962_, gem, Items.f_41962_,
				gemBlock, Items.f_41959_, gemBlock));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_CHEST.get()),
				gemBlock, Items.f_41959_, gemBlock,
				Items.f_41959_, Items.f_42009_, Items.f_41959_,
				gemBlock, Items.f_41959_, gemBlock));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_PORTAL_FRAME.get(), 4),
				gemBlock, Items.f_41999_, gemBlock,
				Items.f_41999_, Items.f_41959_, Items.f_41999_,
				gemBlock, Items.f_41999_, gemBlock));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_KEY.get()),
				gem, Items.f_42415_, gem,
				Items.f_42398_, gem, Items.f_42398_,
				null, Items.f_42585_, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_PICKAXE.get()),
				gem, gem, gem,
				null, Items.f_42398_, null,
				null, Items.f_42398_, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_AXE.get()),
				gem, gem, null,
				gem, Items.f_42398_, null,
				null, Items.f_42398_, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_AXE.get()),
				null, gem, gem,
				null, Items.f_42398_, gem,
				null, Items.f_42398_, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_HOE.get()),
				gem, gem, null,
				null, Items.f_42398_, null,
				null, Items.f_42398_, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_HOE.get()),
				null, gem, gem,
				null, Items.f_42398_, null,
				null, Items.f_42398_, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_SHOVEL.get()),
				gem, null, null,
				Items.f_42398_, null, null,
				Items.f_42398_, null, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_SHOVEL.get()),
				null, gem, null,
				null, Items.f_42398_, null,
				null, Items.f_42398_, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_SHOVEL.get()),
				null, null, gem,
				null, null, Items.f_42398_,
				null, null, Items.f_42398_));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_SWORD.get()),
				gem, null, null,
				gem, null, null,
				Items.f_42398_, null, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_SWORD.get()),
				null, gem, null,
				null, gem, null,
				null, Items.f_42398_, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_SWORD.get()),
				null, null, gem,
				null, null, gem,
				null, null, Items.f_42398_));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_ARROW.get(), 8),
				gem, null, null,
				Items.f_42398_, null, null,
				Items.f_42402_, null, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_ARROW.get(), 8),
				null, gem, null,
				null, Items.f_42398_, null,
				null, Items.f_42402_, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_ARROW.get(), 8),
				null, null, gem,
				null, null, Items.f_42398_,
				null, null, Items.f_42402_));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_BOW.get()),
				null, Items.f_42398_, Items.f_42401_,
				gem, null, Items.f_42401_,
				null, Items.f_42398_, Items.f_42401_));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_BOW.get()),
				Items.f_42401_, Items.f_42398_, null,
				Items.f_42401_, null, gem,
				Items.f_42401_, Items.f_42398_, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_SHIELD.get()),
				gem, gem, gem,
				gem, Items.f_42740_, gem,
				null, gem, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_HELMET_HELMET.get()),
				gem, gem, gem,
				gem, null, gem,
				null, null, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_HELMET_HELMET.get()),
				null, null, null,
				gem, gem, gem,
				gem, null, gem));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_CHESTPLATE_CHESTPLATE.get()),
				gem, null, gem,
				gem, gem, gem,
				gem, gem, gem));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_LEGGINGS_LEGGINGS.get()),
				gem, gem, gem,
				gem, null, gem,
				gem, null, gem));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_BOOTS_BOOTS.get()),
				null, null, null,
				gem, null, gem,
				gem, null, gem));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_BOOTS_BOOTS.get()),
				gem, null, gem,
				gem, null, gem,
				null, null, null));
		recipes.add(shaped(new ItemStack(RalnotoModItems.COSMIC_GEM_BLOCK.get()),
				gem, gem, gem,
				gem, gem, gem,
				gem, gem, gem));
		// Turns a gem block back into nine gems, from whichever single grid slot holds it.
		recipes.add(single(gemBlock, new ItemStack(RalnotoModItems.COSMIC_GEM.get(), 9)));

		return recipes;
	}

	/**
	 * Rejects any pattern that is not exactly SIZE entries long. The varargs array is cloned so
	 * the recipe keeps its own copy.
	 */
	private static AstroWorkbenchRecipeDefinition shaped(ItemStack result, Item... pattern) {
		if (pattern.length != SIZE) {
			throw new IllegalArgumentException("Astro Workbench recipes must have exactly " + SIZE + " slots");
		}
		List<ItemStack> displayIngredients = new ArrayList<>(SIZE);
		for (Item item : pattern) {
			displayIngredients.add(item == null ? ItemStack.f_41583_ : new ItemStack(item));
		}
		return new AstroWorkbenchRecipeDefinition(result, pattern.clone(), null, displayIngredients);
	}

	/**
	 * Puts the item at slot 4 only for display; matching goes through matchesSingleItem.
	 */
	private static AstroWorkbenchRecipeDefinition single(Item item, ItemStack result) {
		Item[] pattern = new Item[SIZE];
		pattern[4] = item;
		List<ItemStack> displayIngredients = new ArrayList<>(SIZE);
		for (int i = 0; i < SIZE; i++) {
			displayIngredients.add(i == 4 ? new ItemStack(item) : ItemStack.f_41583_);
		}
		return new AstroWorkbenchRecipeDefinition(result, pattern, item, displayIngredients);
	}

	/**
	 * Returns true only when exactly one non-empty slot holds the item. A second non-empty slot,
	 * or any other item, fails, and an empty grid returns false. Counts are ignored, so a stack of
	 * 9 gem blocks matches, and each take yields 9 gems while using one block.
	 */
	private static boolean matchesSingleItem(Container input, Item item) {
		boolean found = false;
		for (int i = 0; i < input.m_6643_(); i++) {
			ItemStack stack = input.m_8020_(i);
			if (stack.m_41619_()) {
				continue;
			}
			if (!stack.m_150930_(item) || found) {
				return false;
			}
			found = true;
		}
		return found;
	}
}
