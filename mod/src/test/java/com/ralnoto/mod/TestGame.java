/*
 * Gives the tests a server with an overworld and the mod's cosmic level. It also provides static
 * helpers that spawn a player at a block, put an item in the main hand, right-click a block face
 * through player.f_8941_, and total the item stacks lying in a level. Each TestGame builds a new
 * MinecraftServer from a seed, so tests that create their own instance start with fresh levels.
 */
package com.ralnoto.mod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** The game's part in the tests: a fresh stand-in server (the mod loads once per JVM), players and their clicks. */
public final class TestGame {
	/**
	 * Key built from namespace ralnoto and path cosmic_dimension, which the constructor uses to
	 * fetch the cosmic level.
	 */
	public static final ResourceKey<Level> COSMIC_DIMENSION = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ralnoto", "cosmic_dimension"));

	public final MinecraftServer server;
	public final ServerLevel overworld;
	public final ServerLevel cosmic;

	public TestGame() {
		// Default games share the fixed seed 1234.
		this(1234L);
	}

	public TestGame(long seed) {
		server = new MinecraftServer(seed);
		overworld = server.m_129783_();
		cosmic = server.m_129880_(COSMIC_DIMENSION);
	}

	public static ServerPlayer player(ServerLevel level, BlockPos pos) {
		ServerPlayer player = new ServerPlayer(level);
		// Placed at the centre of the block's x and z, at the block's own y.
		player.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		level.m_7967_(player);
		return player;
	}

	/**
	 * Replaces whatever is in the main hand and returns the very stack placed there, so tests can
	 * later read its count and damage.
	 */
	public static ItemStack hold(ServerPlayer player, Item item) {
		ItemStack stack = new ItemStack(item);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	public static InteractionResult rightClick(ServerPlayer player, BlockPos pos, Direction face) {
		// Aims at the centre of the block on the given face and returns the result unchanged, so
		// tests can assert CONSUME or PASS directly.
		return player.f_8941_.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), face, pos, false));
	}

	public static List<ItemStack> drops(Level level) {
		List<ItemStack> drops = new ArrayList<>();
		// Collects the stack of each ItemEntity in the level, whatever its item.
		for (Entity entity : level.getEntities())
			if (entity instanceof ItemEntity item)
				drops.add(item.m_32055_());
		return drops;
	}

	public static int dropped(Level level, Item item) {
		// Adds up stack counts, not entities: two matching entities of 3 and 5 give 8. Drops from
		// earlier actions in the same level are included.
		return drops(level).stream().filter(stack -> stack.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
	}
}
