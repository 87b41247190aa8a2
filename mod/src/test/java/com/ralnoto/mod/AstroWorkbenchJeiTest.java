/*
 * Runs ModLoader.load, then checks what the JEI plugin registered with StandInJei. It expects
 * exactly one workbench category, bound to the plugin's recipe type, and every recipe definition
 * in the same order. The workbench item must be the catalyst for that type and the Cosmic Furnace
 * item the catalyst for vanilla smelting. Finally it checks the ten slots the category lays out
 * for one recipe.
 */
package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.ralnoto.mod.compat.jei.AstroWorkbenchJeiCategory;
import com.ralnoto.mod.compat.jei.AstroWorkbenchJeiPlugin;
import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.world.inventory.AstroWorkbenchRecipeDefinition;

import org.junit.jupiter.api.Test;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.library.StandInJei;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

/** J3: JEI calls the plugin; the workbench category, its recipes, catalysts and the 3x3 layout. */
class AstroWorkbenchJeiTest {
	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void jeiGetsOneCategoryEveryRecipeBothCatalystsAndAGridLayout() {
		ModLoader.load();
		assertEquals(1, StandInJei.CATEGORIES.stream().filter(c -> c instanceof AstroWorkbenchJeiCategory).count());
		AstroWorkbenchJeiCategory category = (AstroWorkbenchJeiCategory) StandInJei.CATEGORIES.stream().filter(c -> c instanceof AstroWorkbenchJeiCategory).findFirst().get();
		assertEquals(AstroWorkbenchJeiPlugin.ASTRO_WORKBENCH_RECIPE_TYPE, category.getRecipeType());
		List<AstroWorkbenchRecipeDefinition> recipes = (List) StandInJei.RECIPES.get(category.getRecipeType());
		assertEquals(AstroWorkbenchRecipeDefinition.getRecipes(), recipes);
		// 29 pins the size of the recipe table, so adding or removing a recipe definition means
		// changing this number too.
		assertEquals(29, recipes.size());
		assertEquals(List.of(RalnotoModItems.ASTRO_WORKBENCH.get()), StandInJei.CATALYSTS.get(category.getRecipeType()).stream().map(ItemStack::m_41720_).toList());
		assertEquals(List.of(RalnotoModItems.COSMIC_FURNACE.get()), StandInJei.CATALYSTS.get(RecipeTypes.SMELTING).stream().map(ItemStack::m_41720_).toList());

		// Index 3 is the recipe whose result is COSMIC_KEY, as asserted below, and its grid leaves
		// slots 6 and 8 empty.
		AstroWorkbenchRecipeDefinition key = recipes.get(3);
		List<StandInJei.Slot> slots = StandInJei.layout(category, key);
		assertEquals(10, slots.size());
		for (int i = 0; i < 9; i++) {
			StandInJei.Slot slot = slots.get(i);
			assertFalse(slot.output);
			// Grid slots start at (1,1), sit 18 pixels apart and fill row by row: slot 5 is at x 1
			// + 2*18 = 37, y 1 + 1*18 = 19.
			assertEquals(List.of(1 + i % 3 * 18, 1 + i / 3 * 18), List.of(slot.x, slot.y));
			ItemStack shown = key.getDisplayIngredient(i);
			// An empty display ingredient must give a slot with no stacks at all, not a slot
			// holding an empty stack.
			assertEquals(shown.m_41619_() ? List.of() : List.of(shown.m_41720_()), slot.stacks.stream().map(ItemStack::m_41720_).toList());
		}
		assertTrue(slots.get(6).stacks.isEmpty() && slots.get(8).stacks.isEmpty());
		StandInJei.Slot output = slots.get(9);
		assertTrue(output.output);
		// The output slot sits right of the grid, level with its middle row at y 19.
		assertEquals(List.of(96, 19), List.of(output.x, output.y));
		assertEquals(List.of(RalnotoModItems.COSMIC_KEY.get()), output.stacks.stream().map(ItemStack::m_41720_).toList());
	}
}
