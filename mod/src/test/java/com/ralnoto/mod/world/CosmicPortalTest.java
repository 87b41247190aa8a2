/*
 * Tests the cosmic portal from end to end on a TestGame. frame() builds a 4 by 5 frame at x or z
 * 0. The key or CosmicDimensionPortalBlock.portalSpawn then lights it, and portals() counts the
 * lit blocks so each test can check that the 2 by 3 inside filled. Travel is checked by ticking
 * the game's server, then reading which level holds the player, where it stands and which way it
 * faces.
 */
package com.ralnoto.mod.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.ralnoto.mod.TestGame;
import com.ralnoto.mod.block.CosmicDimensionPortalBlock;
import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** J21: the cosmic key lights a framed portal; entities in it travel between the overworld and the cosmic dimension. */
class CosmicPortalTest {
	/** A 4x5 frame of cosmic portal frame from the bottom y at x/z 0, along x or along z; its inside (2x3) is cleared. */
	static void frame(Level level, int bottom, boolean alongX, boolean closed) {
		for (int w = 0; w < 4; w++)
			for (int y = bottom; y < bottom + 5; y++) {
				// Columns w 0 and 3 and rows bottom and bottom+4 are frame. With closed false, the
				// top block at w 1 stays air, so for bottom 65 the ring has a gap at (1, 69) and
				// is open.
				boolean edge = (w == 0 || w == 3 || y == bottom || y == bottom + 4) && (closed || w != 1 || y != bottom + 4);
				level.m_7731_(new BlockPos(alongX ? w : 0, y, alongX ? 0 : w), (edge ? RalnotoModBlocks.COSMIC_PORTAL_FRAME.get() : Blocks.f_50016_).m_49966_(), 3);
			}
	}

	static int portals(Level level) {
		int count = 0;
		// The box spans x and z from -1 to 4 and y from 64 to 70, which covers a frame with bottom
		// 65 in either direction; frames at bottom 20 fall outside it.
		for (BlockPos pos : BlockPos.m_121976_(-1, 64, -1, 4, 70, 4))
			count += level.m_8055_(pos).m_60713_(RalnotoModBlocks.COSMIC_DIMENSION_PORTAL.get()) ? 1 : 0;
		return count;
	}

	@Test
	void keyLightsThePortalWhichCarriesEntitiesThereAndBackAndFallsWithItsFrame() {
		TestGame game = new TestGame();
		frame(game.overworld, 65, true, true);
		// The player starts in the frame's opening at w 1, y 66, so once the portal is lit the
		// first server tick carries it across.
		ServerPlayer player = TestGame.player(game.overworld, new BlockPos(1, 66, 0));
		ItemStack key = TestGame.hold(player, RalnotoModItems.COSMIC_KEY.get());
		// Clicking the bottom frame block from above lights all six inner blocks and raises the
		// key's m_41773_ from 0 to 1.
		assertEquals(InteractionResult.SUCCESS, TestGame.rightClick(player, new BlockPos(1, 65, 0), Direction.UP));
		assertEquals(6, portals(game.overworld));
		assertEquals(1, key.m_41773_());

		game.server.tick();
		assertSame(game.cosmic, player.m_9236_());
		assertTrue(game.cosmic.getEntities().contains(player) && !game.overworld.getEntities().contains(player));
		frame(game.cosmic, 65, true, true);
		// A matching frame in the cosmic level is the way back; this time the click lands on a
		// different bottom block, at w 2.
		TestGame.rightClick(player, new BlockPos(2, 65, 0), Direction.UP);
		assertEquals(6, portals(game.cosmic));
		player.m_6034_(1.5, 66, 0.5);
		// After the player steps back into the cosmic portal, 290 ticks are not enough to travel
		// and 300 are, so the wait ends somewhere between tick 291 and tick 300.
		game.server.tick(290);
		assertSame(game.cosmic, player.m_9236_(), "the portal cooldown holds it a while");
		game.server.tick(10);
		assertSame(game.overworld, player.m_9236_());

		// Breaking the middle block of the right column, at (3, 67, 0), through f_8941_ takes out
		// every portal block of the overworld frame.
		player.f_8941_.m_9280_(new BlockPos(3, 67, 0));
		assertEquals(0, portals(game.overworld));
	}

	@Test
	void travellersArriveStandingOnTheSurfaceFacingAsTheyWere() {
		TestGame game = new TestGame();
		// portals with their bottom at y 20, well below the surface (grass at y 64) of both levels
		for (Level level : List.of(game.overworld, game.cosmic)) {
			frame(level, 20, true, true);
			// portalSpawn lights a closed frame without any key; these portals fill y 21 to 23,
			// far below the surface.
			assertTrue(CosmicDimensionPortalBlock.portalSpawn(level, new BlockPos(1, 21, 0)));
		}
		ServerPlayer player = TestGame.player(game.overworld, new BlockPos(1, 21, 0));
		player.setRot(90.0F, 30.0F);
		game.server.tick();
		assertSame(game.cosmic, player.m_9236_());
		// Travel keeps x and z from inside the portal but sets y to 65, just above the grass at
		// 64, rather than the portal's 21. So the traveller does not arrive inside the other
		// level's portal.
		assertEquals("(1.5, 65.0, 0.5)", player.m_20182_().toString());
		// m_46859_ must hold at both y 65 and 66, the two blocks the arriving player occupies.
		assertTrue(game.cosmic.m_46859_(new BlockPos(1, 65, 0)) && game.cosmic.m_46859_(new BlockPos(1, 66, 0)));
		assertSame(RalnotoModBlocks.COSMIC_GRASS.get(), game.cosmic.m_8055_(new BlockPos(1, 64, 0)).m_60734_());
		assertEquals(90.0F, player.m_146908_());
		assertEquals(30.0F, player.m_146909_());

		// Standing in column w 2 at y 22 of the cosmic portal, the player returns after 300 ticks,
		// keeps x 2.5, and lands on the overworld surface.
		player.m_6034_(2.5, 22, 0.5);
		game.server.tick(300);
		assertSame(game.overworld, player.m_9236_());
		assertEquals("(2.5, 65.0, 0.5)", player.m_20182_().toString());
		assertSame(Blocks.f_50440_, game.overworld.m_8055_(new BlockPos(2, 64, 0)).m_60734_());
	}

	@Test
	void keyFailsWithoutAClosedFramePassesOnOtherBlocksAndOnlyReportsOnTheClient() {
		TestGame game = new TestGame();
		ServerPlayer player = TestGame.player(game.overworld, new BlockPos(5, 65, 5));
		ItemStack key = TestGame.hold(player, RalnotoModItems.COSMIC_KEY.get());
		frame(game.overworld, 65, true, false);
		// An open frame gives FAIL when a frame block is clicked, while a block outside any frame
		// gives PASS. Neither result lights anything or changes the key's m_41773_.
		assertEquals(InteractionResult.FAIL, TestGame.rightClick(player, new BlockPos(1, 65, 0), Direction.UP));
		assertEquals(InteractionResult.PASS, TestGame.rightClick(player, new BlockPos(5, 64, 5), Direction.UP));
		assertEquals(0, portals(game.overworld));
		assertEquals(0, key.m_41773_());

		// Along z, in creative: lit, and the key keeps its durability.
		for (BlockPos pos : BlockPos.m_121976_(0, 65, 0, 3, 69, 0))
			game.overworld.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		frame(game.overworld, 65, false, true);
		player.m_150110_().f_35937_ = true;
		// The key is used from below on the top frame block at (0, 69, 2), so a frame along z can
		// also be lit through its top block; with f_35937_ set, m_41773_ stays 0.
		assertEquals(InteractionResult.SUCCESS, TestGame.rightClick(player, new BlockPos(0, 69, 2), Direction.DOWN));
		assertEquals(6, portals(game.overworld));
		assertEquals(0, key.m_41773_());

		// This level is built with true as its second argument. On it the key's m_6225_ still
		// answers SUCCESS but leaves the frame unlit, and the context it gets has a null player.
		Level client = new Level(Level.f_46428_, true) {
		};
		frame(client, 65, true, true);
		BlockHitResult hit = new BlockHitResult(new Vec3(1.5, 65.5, 0.5), Direction.UP, new BlockPos(1, 65, 0), false);
		assertEquals(InteractionResult.SUCCESS, key.m_41720_().m_6225_(new UseOnContext(client, null, InteractionHand.MAIN_HAND, key, hit)));
		assertEquals(0, portals(client));
	}
}
