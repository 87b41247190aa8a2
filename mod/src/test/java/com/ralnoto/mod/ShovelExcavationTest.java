/*
 * Tests the cosmic shovel's 3x3 excavation mode in the overworld ground and in the cosmic level.
 * dig() posts one LeftClickBlock event per face on MinecraftForge.EVENT_BUS and then breaks the
 * block, so the last face posted decides the plane. assertDug counts the dug blocks in the 3x3x3
 * around the target and checks that each one lies in the plane across the expected axis. digger()
 * sets damage and mode the same way as in the other tool tests.
 */
package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.procedures.CosmicShovelExcavationMode;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** J9: breaking dirt with the cosmic shovel, 3x3 on, digs the 3x3 plane across the last clicked face (ground: dirt y 61-63; cosmic grass y 64). */
class ShovelExcavationTest {
	private static ServerPlayer digger(ServerLevel level, Item tool, boolean mode, int damage) {
		ServerPlayer player = TestGame.player(level, new BlockPos(0, 65, 0));
		ItemStack stack = TestGame.hold(player, tool);
		stack.m_41721_(damage);
		if (mode)
			CosmicShovelExcavationMode.toggle(stack);
		return player;
	}

	/**
	 * The faces are posted in order and may include null. With no faces given, only the break
	 * happens, as for a player who never clicked.
	 */
	private static void dig(ServerPlayer player, BlockPos pos, Direction... faces) {
		for (Direction face : faces)
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, face));
		player.f_8941_.m_9280_(pos);
	}

	/** Counts the dug blocks of the 3x3x3 around o; each must lie in the plane across the axis. */
	private static void assertDug(ServerLevel level, BlockPos o, Direction.Axis axis, int expected) {
		int dug = 0;
		// p runs over the 27 offsets from (-1, -1, -1) to (1, 1, 1), so o itself is part of the
		// count.
		for (BlockPos p : BlockPos.m_121976_(-1, -1, -1, 1, 1, 1)) {
			if (level.m_8055_(o.m_7918_(p.m_123341_(), p.m_123342_(), p.m_123343_())).m_60795_()) {
				dug++;
				// For each dug block, the offset's component along the axis must be 0; for
				// example, with axis Y a dug block at offset (0, 1, 0) fails.
				assertEquals(0, axis == Direction.Axis.X ? p.m_123341_() : axis == Direction.Axis.Y ? p.m_123342_() : p.m_123343_(), o + " " + p);
			}
		}
		assertEquals(expected, dug, o.toString());
	}

	@Test
	void breakingDirtDigsThe3x3PlaneAcrossTheClickedFace() {
		TestGame game = new TestGame();
		ServerPlayer player = digger(game.overworld, RalnotoModItems.COSMIC_SHOVEL.get(), true, 0);
		// A break at y 62 from the top face clears the flat 3x3 there. It drops 9 of
		// Items.f_42329_ and adds 9 damage, one for each block including the broken one.
		dig(player, new BlockPos(0, 62, 0), Direction.UP);
		assertDug(game.overworld, new BlockPos(0, 62, 0), Direction.Axis.Y, 9);
		assertEquals(9, TestGame.dropped(game.overworld, Items.f_42329_));
		assertEquals(9, player.m_21205_().m_41773_());
	}

	@Test
	void breakingCosmicGrassDigsTheCosmicGround() {
		TestGame game = new TestGame();
		// In the cosmic level the flat 3x3 at y 64 is dug, dropping nine cosmic grass items.
		dig(digger(game.cosmic, RalnotoModItems.COSMIC_SHOVEL.get(), true, 0), new BlockPos(0, 64, 0), Direction.UP);
		for (BlockPos pos : BlockPos.m_121976_(-1, 64, -1, 1, 64, 1))
			assertTrue(game.cosmic.m_8055_(pos).m_60795_(), pos.toString());
		assertEquals(9, TestGame.dropped(game.cosmic, RalnotoModItems.COSMIC_GRASS.get()));
	}

	@Test
	void planeFollowsTheLastFaceOnlyShovelBlocksAndStopsWithOnePointLeft() {
		TestGame game = new TestGame();
		ServerLevel level = game.overworld;
		ServerPlayer player = digger(level, RalnotoModItems.COSMIC_SHOVEL.get(), true, 0);
		// A NORTH face lies across the Z axis, so the dug plane keeps z offset 0.
		dig(player, new BlockPos(0, 62, 0), Direction.NORTH);
		assertDug(level, new BlockPos(0, 62, 0), Direction.Axis.Z, 9);
		// a click without a face keeps the last face
		dig(player, new BlockPos(10, 62, 0), Direction.EAST, null);
		assertDug(level, new BlockPos(10, 62, 0), Direction.Axis.X, 9);
		// a player who never clicked digs the flat plane
		dig(digger(level, RalnotoModItems.COSMIC_SHOVEL.get(), true, 0), new BlockPos(20, 62, 0));
		assertDug(level, new BlockPos(20, 62, 0), Direction.Axis.Y, 9);
		// stone is not in the shovel's tag
		level.m_7731_(new BlockPos(31, 62, 0), Blocks.f_50069_.m_49966_(), 3);
		dig(player, new BlockPos(30, 62, 0), Direction.UP);
		assertDug(level, new BlockPos(30, 62, 0), Direction.Axis.Y, 8);
		// 4 points left: 3 extra blocks, the last point is the broken block's own
		dig(digger(level, RalnotoModItems.COSMIC_SHOVEL.get(), true, 3000 - 4), new BlockPos(40, 62, 0), Direction.UP);
		assertDug(level, new BlockPos(40, 62, 0), Direction.Axis.Y, 4);
	}

	@Test
	void onlyTheOneBlockWithModeOffAnotherToolOrABlockOutsideTheTag() {
		TestGame game = new TestGame();
		dig(digger(game.overworld, RalnotoModItems.COSMIC_SHOVEL.get(), false, 0), new BlockPos(0, 62, 0), Direction.UP);
		assertDug(game.overworld, new BlockPos(0, 62, 0), Direction.Axis.Y, 1);
		dig(digger(game.overworld, RalnotoModItems.COSMIC_PICKAXE.get(), true, 0), new BlockPos(10, 62, 0), Direction.UP);
		assertDug(game.overworld, new BlockPos(10, 62, 0), Direction.Axis.Y, 1);
		// At y 30, below the ground used in the other cases, the block lies outside the tag, so
		// only that one block breaks.
		dig(digger(game.overworld, RalnotoModItems.COSMIC_SHOVEL.get(), true, 0), new BlockPos(20, 30, 0), Direction.UP);
		assertDug(game.overworld, new BlockPos(20, 30, 0), Direction.Axis.Y, 1);
	}
}
