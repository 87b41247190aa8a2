/*
 * Registrations land in static collections that run() only ever adds to. Drawables from the GUI
 * helper note where they were drawn instead of rendering.
 */
package mezz.jei.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Stand-in for JEI's runtime (not JEI's code): calls a plugin's registrations and keeps what it registered, and lays a
 * recipe out through its category into a list of slots.
 */
public class StandInJei {
	public static final List<IRecipeCategory<?>> CATEGORIES = new ArrayList<>();
	public static final Map<RecipeType<?>, List<?>> RECIPES = new LinkedHashMap<>();
	public static final Map<RecipeType<?>, List<ItemStack>> CATALYSTS = new LinkedHashMap<>();

	public record Drawable(String kind, int width, int height, List<String> drawnAt) implements IDrawable {
		@Override public int getWidth() { return width; }
		@Override public int getHeight() { return height; }
		@Override public void draw(GuiGraphics graphics, int x, int y) { drawnAt.add(x + "," + y); }
	}

	public static class Slot implements IRecipeSlotBuilder {
		public final boolean output;
		public final int x, y;
		public final List<ItemStack> stacks = new ArrayList<>();
		public String background = "";

		Slot(boolean output, int x, int y) {
			this.output = output;
			this.x = x;
			this.y = y;
		}

		@Override public IRecipeSlotBuilder setStandardSlotBackground() { background = "standard"; return this; }
		@Override public IRecipeSlotBuilder setOutputSlotBackground() { background = "output"; return this; }
		@Override public IRecipeSlotBuilder addItemStack(ItemStack stack) { stacks.add(stack); return this; }
	}

	private static final IGuiHelper GUI_HELPER = new IGuiHelper() {
		@Override public IDrawable createBlankDrawable(int width, int height) { return new Drawable("blank", width, height, new ArrayList<>()); }
		@Override public IDrawable createDrawableItemStack(ItemStack stack) { return new Drawable("item " + stack, 16, 16, new ArrayList<>()); }
		@Override public IDrawable getRecipeArrow() { return new Drawable("arrow", 24, 17, new ArrayList<>()); }
	};

	public static void run(IModPlugin plugin) {
		plugin.registerCategories(new IRecipeCategoryRegistration() {
			@Override public void addRecipeCategories(IRecipeCategory<?>... categories) { CATEGORIES.addAll(List.of(categories)); }
			@Override public IJeiHelpers getJeiHelpers() { return () -> GUI_HELPER; }
		});
		plugin.registerRecipes(new IRecipeRegistration() {
			// put replaces a list registered earlier for the same type, while JEI adds new recipes
			// to those already registered.
			@Override public <T> void addRecipes(RecipeType<T> type, List<T> recipes) { RECIPES.put(type, recipes); }
		});
		plugin.registerRecipeCatalysts((type, catalysts) -> {
			for (ItemLike catalyst : catalysts)
				CATALYSTS.computeIfAbsent(type, key -> new ArrayList<>()).add(new ItemStack(catalyst));
		});
	}

	public static <T> List<Slot> layout(IRecipeCategory<T> category, T recipe) {
		List<Slot> slots = new ArrayList<>();
		category.setRecipe(new IRecipeLayoutBuilder() {
			@Override public IRecipeSlotBuilder addInputSlot(int x, int y) { Slot slot = new Slot(false, x, y); slots.add(slot); return slot; }
			@Override public IRecipeSlotBuilder addOutputSlot(int x, int y) { Slot slot = new Slot(true, x, y); slots.add(slot); return slot; }
		}, recipe, null);
		return slots;
	}
}
