package com.ralnoto.mod.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoto.mod.TestGame;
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
	/** A 4x5 frame of cosmic portal frame on the surface (y 65) at x/z 0, along x or along z; its inside is 2x3. */
	static void frame(Level level, boolean alongX, boolean closed) {
		for (int w = 0; w < 4; w++)
			for (int y = 65; y < 70; y++)
				if ((w == 0 || w == 3 || y == 65 || y == 69) && (closed || w != 1 || y != 69))
					level.m_7731_(new BlockPos(alongX ? w : 0, y, alongX ? 0 : w), RalnotoModBlocks.COSMIC_PORTAL_FRAME.get().m_49966_(), 3);
	}

	static int portals(Level level) {
		int count = 0;
		for (BlockPos pos : BlockPos.m_121976_(-1, 64, -1, 4, 70, 4))
			count += level.m_8055_(pos).m_60713_(RalnotoModBlocks.COSMIC_DIMENSION_PORTAL.get()) ? 1 : 0;
		return count;
	}

	@Test
	void keyLightsThePortalWhichCarriesEntitiesThereAndBackAndFallsWithItsFrame() {
		TestGame game = new TestGame();
		frame(game.overworld, true, true);
		ServerPlayer player = TestGame.player(game.overworld, new BlockPos(1, 66, 0));
		ItemStack key = TestGame.hold(player, RalnotoModItems.COSMIC_KEY.get());
		assertEquals(InteractionResult.SUCCESS, TestGame.rightClick(player, new BlockPos(1, 65, 0), Direction.UP));
		assertEquals(6, portals(game.overworld));
		assertEquals(1, key.m_41773_());

		game.server.tick();
		assertSame(game.cosmic, player.m_9236_());
		assertTrue(game.cosmic.getEntities().contains(player) && !game.overworld.getEntities().contains(player));
		frame(game.cosmic, true, true);
		TestGame.rightClick(player, new BlockPos(2, 65, 0), Direction.UP);
		assertEquals(6, portals(game.cosmic));
		game.server.tick(290);
		assertSame(game.cosmic, player.m_9236_(), "the portal cooldown holds it a while");
		game.server.tick(10);
		assertSame(game.overworld, player.m_9236_());

		player.f_8941_.m_9280_(new BlockPos(3, 67, 0));
		assertEquals(0, portals(game.overworld));
	}

	@Test
	void keyFailsWithoutAClosedFramePassesOnOtherBlocksAndOnlyReportsOnTheClient() {
		TestGame game = new TestGame();
		ServerPlayer player = TestGame.player(game.overworld, new BlockPos(5, 65, 5));
		ItemStack key = TestGame.hold(player, RalnotoModItems.COSMIC_KEY.get());
		frame(game.overworld, true, false);
		assertEquals(InteractionResult.FAIL, TestGame.rightClick(player, new BlockPos(1, 65, 0), Direction.UP));
		assertEquals(InteractionResult.PASS, TestGame.rightClick(player, new BlockPos(5, 64, 5), Direction.UP));
		assertEquals(0, portals(game.overworld));
		assertEquals(0, key.m_41773_());

		// Along z, in creative: lit, and the key keeps its durability.
		for (BlockPos pos : BlockPos.m_121976_(0, 65, 0, 3, 69, 0))
			game.overworld.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		frame(game.overworld, false, true);
		player.m_150110_().f_35937_ = true;
		assertEquals(InteractionResult.SUCCESS, TestGame.rightClick(player, new BlockPos(0, 69, 2), Direction.DOWN));
		assertEquals(6, portals(game.overworld));
		assertEquals(0, key.m_41773_());

		Level client = new Level(Level.f_46428_, true) {
		};
		frame(client, true, true);
		BlockHitResult hit = new BlockHitResult(new Vec3(1.5, 65.5, 0.5), Direction.UP, new BlockPos(1, 65, 0), false);
		assertEquals(InteractionResult.SUCCESS, key.m_41720_().m_6225_(new UseOnContext(client, null, InteractionHand.MAIN_HAND, key, hit)));
		assertEquals(0, portals(client));
	}
}
