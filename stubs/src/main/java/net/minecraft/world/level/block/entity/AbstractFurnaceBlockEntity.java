package net.minecraft.world.level.block.entity;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stand-in for the game's AbstractFurnaceBlock entity (not Minecraft's code): slots input, fuel, result; a tick burns fuel for
 * its burn duration and cooks a smelting recipe in 200 ticks. The smelting recipes and fuels are the few game ones the jobs
 * meet.
 */
public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
	public static final int COOK_TIME = 200;
	private static Map<Item, Item> smelting;
	private static Map<Item, Integer> fuels;

	protected NonNullList<ItemStack> f_58310_ = NonNullList.m_122780_(3, ItemStack.f_41583_);
	int litTime, litDuration, cookingProgress, cookingTotalTime = COOK_TIME;
	protected final ContainerData f_58311_ = new ContainerData() {
		@Override
		public int m_6413_(int index) {
			return switch (index) {
				case 0 -> litTime;
				case 1 -> litDuration;
				case 2 -> cookingProgress;
				default -> cookingTotalTime;
			};
		}

		@Override
		public void m_8050_(int index, int value) {
			switch (index) {
				case 0 -> litTime = value;
				case 1 -> litDuration = value;
				case 2 -> cookingProgress = value;
				default -> cookingTotalTime = value;
			}
		}

		@Override
		public int m_6499_() {
			return 4;
		}
	};

	/**
	 * The recipe type is ignored: results come from the fixed smeltingResult table and each cook
	 * takes COOK_TIME, where the game uses the recipe.
	 */
	protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, RecipeType<?> recipeType) {
		super(type, pos, state);
	}

	public static ItemStack smeltingResult(ItemStack input) {
		if (smelting == null)
			smelting = Map.of(Items.f_42579_, Items.f_42580_, Items.f_42485_, Items.f_42486_, Items.f_42581_, Items.f_42582_, Items.f_42658_,
					Items.f_42659_, Items.f_42697_, Items.f_42698_, Items.f_42526_, Items.f_42530_, Items.f_42527_, Items.f_42531_);
		Item result = input.m_41619_() ? null : smelting.get(input.m_41720_());
		return result == null ? ItemStack.f_41583_ : new ItemStack(result);
	}

	public static boolean m_58399_(ItemStack stack) {
		if (fuels == null)
			fuels = Map.of(Items.f_42413_, 1600, Items.f_42398_, 100);
		return !stack.m_41619_() && fuels.containsKey(stack.m_41720_());
	}

	/**
	 * Only items in the fixed fuels map burn, unlike the game's full fuel list.
	 */
	protected int m_7743_(ItemStack fuel) {
		return m_58399_(fuel) ? fuels.get(fuel.m_41720_()) : 0;
	}

	private boolean isLit() {
		return litTime > 0;
	}

	private boolean canBurn(ItemStack result) {
		ItemStack output = f_58310_.get(2);
		return !result.m_41619_() && (output.m_41619_() || ItemStack.m_150942_(output, result) && output.m_41613_() < output.m_41741_());
	}

	public static void m_155013_(Level level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
		boolean wasLit = furnace.isLit();
		if (furnace.isLit())
			furnace.litTime--;
		ItemStack fuel = furnace.f_58310_.get(1);
		ItemStack input = furnace.f_58310_.get(0);
		if (furnace.isLit() || !fuel.m_41619_() && !input.m_41619_()) {
			ItemStack result = smeltingResult(input);
			if (!furnace.isLit() && furnace.canBurn(result)) {
				furnace.litTime = furnace.m_7743_(fuel);
				furnace.litDuration = furnace.litTime;
				if (furnace.isLit())
					fuel.m_41774_(1);
			}
			if (furnace.isLit() && furnace.canBurn(result)) {
				if (++furnace.cookingProgress == furnace.cookingTotalTime) {
					furnace.cookingProgress = 0;
					ItemStack output = furnace.f_58310_.get(2);
					if (output.m_41619_())
						furnace.f_58310_.set(2, result);
					else
						output.m_41769_(1);
					input.m_41774_(1);
				}
			} else {
				furnace.cookingProgress = 0;
			}
		} else if (furnace.cookingProgress > 0) {
			furnace.cookingProgress = Math.max(0, furnace.cookingProgress - 2);
		}
		if (wasLit != furnace.isLit())
			level.m_7731_(pos, state.m_61124_(AbstractFurnaceBlock.f_48684_, furnace.isLit()), 3);
	}

	@Override public int m_6643_() { return 3; }
	@Override public boolean m_7983_() { return f_58310_.stream().allMatch(ItemStack::m_41619_); }
	@Override public ItemStack m_8020_(int slot) { return f_58310_.get(slot); }
	@Override public ItemStack m_7407_(int slot, int amount) { return ContainerHelper.m_18969_(f_58310_, slot, amount); }
	@Override public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(f_58310_, slot); }
	/**
	 * The game also resets cooking progress when a different input is set and caps the stack size;
	 * this stub does neither.
	 */
	@Override public void m_6836_(int slot, ItemStack stack) { f_58310_.set(slot, stack); }
	@Override public boolean m_6542_(Player player) { return true; }
	@Override public void m_6211_() { f_58310_.clear(); }

	/**
	 * The game also lets an empty bucket into a fuel slot not holding one.
	 */
	@Override
	public boolean m_7013_(int slot, ItemStack stack) {
		return slot != 2 && (slot != 1 || m_58399_(stack));
	}

	/**
	 * Only burn and cook progress persist; the game also saves the items and the total cook time.
	 */
	@Override
	public void m_142466_(CompoundTag tag) {
		litTime = tag.m_128451_("BurnTime");
		cookingProgress = tag.m_128451_("CookTime");
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		tag.m_128405_("BurnTime", litTime);
		tag.m_128405_("CookTime", cookingProgress);
	}
}
