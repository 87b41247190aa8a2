/*
 * A bow that only accepts cosmic arrows, looking for them through one shared predicate in the
 * offhand, then the main hand, then the inventory. Using it starts drawing only when the player is
 * in creative mode or holds ammo, and Forge's nock event may replace that decision. Releasing it
 * passes the draw time through Forge's loose event and turns it into a charge. On the server it
 * then spawns and sets up a CosmicArrowEntity. It plays a sound and uses up one arrow outside
 * creative mode.
 */
package com.ralnoto.mod.item;

import com.ralnoto.mod.entity.CosmicArrowEntity;
import com.ralnoto.mod.init.RalnotoModItems;

import java.util.function.Predicate;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

public class CosmicBowItem extends BowItem {
	/**
	 * Matches only stacks of the registered COSMIC_ARROW item; the bow hands it to the game as its
	 * projectile test, and findCosmicArrow uses it too.
	 */
	private static final Predicate<ItemStack> COSMIC_BOW_PROJECTILES = itemstack ->
			itemstack.m_150930_(RalnotoModItems.COSMIC_ARROW.get());

	public CosmicBowItem() {
		super(new Item.Properties()
				.m_41503_(1000)
				.m_41486_()
				.m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level level, LivingEntity entity, int timeLeft) {
		// Shooters that are not players have no inventory to take ammo from, so releasing does
		// nothing for them.
		if (!(entity instanceof Player player)) {
			return;
		}

		boolean creativeMode = player.m_150110_().f_35937_;
		ItemStack ammoStack = findCosmicArrow(player);

		// Draw time is the full use duration minus the ticks left, so a duration of 100 with 80
		// left gives 20.
		int ticksUsed = m_8105_(itemstack) - timeLeft;
		boolean canUseBow = creativeMode || !ammoStack.m_41619_();
		// Forge listeners may change the draw time, and a negative result cancels the shot before
		// any ammo is spent.
		ticksUsed = ForgeEventFactory.onArrowLoose(itemstack, level, player, ticksUsed, canUseBow);
		if (ticksUsed < 0 || (!creativeMode && ammoStack.m_41619_())) {
			return;
		}

		float charge = BowItem.m_40661_(ticksUsed);
		// Draws below 0.1 charge fire nothing, play no sound and use no ammo.
		if (charge < 0.1F) {
			return;
		}

		// Only creative mode gets here without ammo; a new cosmic arrow stack takes its place, and
		// it is never shrunk because shrinking happens only outside creative mode.
		if (ammoStack.m_41619_()) {
			ammoStack = new ItemStack(RalnotoModItems.COSMIC_ARROW.get());
		}

		// The arrow entity is built and added only when level.f_46443_ is false, while the sound
		// and ammo handling below run either way.
		if (!level.f_46443_) {
			AbstractArrow cosmicArrow = new CosmicArrowEntity(level, player);
			cosmicArrow = customArrow(cosmicArrow);
			// The speed argument is charge times 3, so a full draw passes 3.0 and a half-charged
			// one 1.5.
			cosmicArrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, charge * 3.0F, 1.0F);

			if (charge == 1.0F) {
				cosmicArrow.m_36762_(true);
			}

			int powerLevel = EnchantmentHelper.m_44843_(Enchantments.f_44988_, itemstack);
			if (powerLevel > 0) {
				// Adds powerLevel * 0.5 + 0.5 to the arrow's current value, so level 3 adds 2.0.
				cosmicArrow.m_36781_(cosmicArrow.m_36789_() + powerLevel * 0.5 + 0.5);
			}

			int punchLevel = EnchantmentHelper.m_44843_(Enchantments.f_44989_, itemstack);
			if (punchLevel > 0) {
				cosmicArrow.m_36735_(punchLevel);
			}

			if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, itemstack) > 0) {
				cosmicArrow.m_20254_(100);
			}

			itemstack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));

			if (creativeMode) {
				// Arrows shot in creative mode cost no ammo, so they are marked CREATIVE_ONLY and
				// cannot be picked up as a real item in survival.
				cosmicArrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
			}

			level.m_7967_(cosmicArrow);
		}

		level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11687_,
				SoundSource.PLAYERS, 1.0F, 1.0F / (level.m_213780_().m_188501_() * 0.4F + 1.2F) + charge * 0.5F);

		// Only shots outside creative mode use an arrow; a stack that this empties is then passed
		// to the inventory's m_36057_.
		if (!creativeMode) {
			ammoStack.m_41774_(1);
			if (ammoStack.m_41619_()) {
				player.m_150109_().m_36057_(ammoStack);
			}
		}

		player.m_36246_(Stats.f_12982_.m_12902_(this));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack heldItem = player.m_21120_(hand);
		boolean creativeMode = player.m_150110_().f_35937_;
		// The same rule as on release: creative mode, or any cosmic arrow that findCosmicArrow can
		// find.
		boolean canUseBow = creativeMode || !findCosmicArrow(player).m_41619_();
		InteractionResultHolder<ItemStack> nockEvent = ForgeEventFactory.onArrowNock(heldItem, level, player, hand, canUseBow);

		// A non-null result from the Forge event takes priority over this method's own decision.
		if (nockEvent != null) {
			return nockEvent;
		}

		if (!canUseBow) {
			// Without ammo the bow does not start being used, and the held stack comes back
			// unchanged.
			return InteractionResultHolder.m_19100_(heldItem);
		}

		// Starting use on this hand leads to the release callback later, which receives the
		// remaining time.
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(heldItem);
	}

	@Override
	public int m_6473_() {
		return 18;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public boolean m_6832_(ItemStack itemstack1, ItemStack itemstack2) {
		// Only the second stack is tested against COSMIC_GEM; the first argument is ignored.
		return Ingredient.m_43927_(new ItemStack[]{new ItemStack(RalnotoModItems.COSMIC_GEM.get())}).test(itemstack2);
	}

	@Override
	public Predicate<ItemStack> m_6437_() {
		return COSMIC_BOW_PROJECTILES;
	}

	/**
	 * The search order decides which stack gets shrunk: offhand first, then main hand, then each
	 * inventory slot by index, stopping at the first match. If nothing matches, it returns
	 * ItemStack.f_41583_.
	 */
	private static ItemStack findCosmicArrow(Player player) {
		ItemStack offhandStack = player.m_21206_();
		if (COSMIC_BOW_PROJECTILES.test(offhandStack)) {
			return offhandStack;
		}

		ItemStack mainhandStack = player.m_21205_();
		if (COSMIC_BOW_PROJECTILES.test(mainhandStack)) {
			return mainhandStack;
		}

		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack itemstack = player.m_150109_().m_8020_(i);
			if (COSMIC_BOW_PROJECTILES.test(itemstack)) {
				return itemstack;
			}
		}

		return ItemStack.f_41583_;
	}
}
