package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the game's Item (not Minecraft's code): properties and the hooks the game calls on an item. */
public class Item implements ItemLike {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	public final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public static Item byBlock(Block block) {
		Items.f_42398_.getClass();
		return BY_BLOCK.get(block);
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	/**
	 * There is no stacksTo setting here: damageable items stack to one and all others stack to 64.
	 */
	public int getMaxStackSize() { return properties.maxDamage > 0 ? 1 : 64; }
	public int getMaxDamage() { return properties.maxDamage; }

	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	/**
	 * Always passes here; the game's default starts eating when the item is food.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { }
	public int m_8105_(ItemStack stack) { return 0; }
	public boolean m_5812_(ItemStack stack) { return false; }
	public int m_6473_() { return 0; }
	public boolean m_6832_(ItemStack stack, ItemStack repair) { return false; }
	public boolean m_8096_(BlockState state) { return false; }
	public void initializeClient(Consumer<IClientItemExtensions> consumer) { }

	@Override
	public String toString() {
		return "Item{" + ForgeRegistries.ITEMS.getKey(this) + "}";
	}

	public static class Properties {
		int maxDamage;

		/**
		 * Rarity, fire resistance and food are dropped here, unlike the game's properties.
		 */
		public Properties m_41497_(Rarity value) { return this; }
		public Properties m_41486_() { return this; }
		public Properties m_41503_(int durability) { maxDamage = durability; return this; }
		public Properties m_41489_(FoodProperties value) { return this; }

		public Properties m_41499_(int durability) {
			return maxDamage == 0 ? m_41503_(durability) : this;
		}
	}
}
