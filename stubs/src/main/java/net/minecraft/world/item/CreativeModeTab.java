package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/** Stand-in for the game's CreativeModeTab (not Minecraft's code): a title and the entries its generator gives. */
public class CreativeModeTab {
	private final Component title;
	private final DisplayItemsGenerator generator;
	private final List<ItemStack> displayItems = new ArrayList<>();

	private CreativeModeTab(Component title, DisplayItemsGenerator generator) {
		this.title = title;
		this.generator = generator;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Component getTitle() { return title; }
	public List<ItemStack> getDisplayItems() { return displayItems; }

	/**
	 * The Output argument is never used; the list is rebuilt only from the generator.
	 */
	public void buildContents(Output extra) {
		displayItems.clear();
		generator.m_257865_(new ItemDisplayParameters(), displayItems::add);
	}

	public interface Output {
		void accept(ItemStack stack);

		default void m_246326_(ItemLike item) {
			accept(new ItemStack(item));
		}
	}

	public interface DisplayItemsGenerator {
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}

	public static class ItemDisplayParameters {
	}

	public static class Builder {
		private Component title;
		private DisplayItemsGenerator generator;

		public Builder m_257941_(Component value) { title = value; return this; }
		/**
		 * The icon supplier is dropped, while the game's tab keeps it as its icon.
		 */
		public Builder m_257737_(Supplier<ItemStack> value) { return this; }
		public Builder m_257501_(DisplayItemsGenerator value) { generator = value; return this; }
		public CreativeModeTab m_257652_() { return new CreativeModeTab(title, generator); }
	}
}
