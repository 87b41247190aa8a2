/*
 * Checks that cosmic ore veins appear in a newly loaded overworld or cosmic chunk only after 20
 * server ticks. They must be repeatable for a given seed and must fall within each dimension's
 * height range. They must not appear in reloaded chunks, in overworld chunks that already hold
 * ore, or in other dimensions, and cosmic veins must replace only cosmic stone. `generate` loads a
 * chunk, ticks the server 20 times and returns the ore positions that `ores` finds.
 */
package com.ralnoto.mod.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.ralnoto.mod.TestGame;
import com.ralnoto.mod.init.RalnotoModBlocks;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** J22: a new chunk in the overworld or the cosmic dimension gets cosmic ore veins 20 server ticks after it loads. */
class CosmicOreGenerationTest {
	/**
	 * Collects ore positions in the chunk's 16×16 columns from y -70 to 70, which is wider than
	 * either dimension's asserted range.
	 */
	static Set<BlockPos> ores(ServerLevel level, int cx, int cz) {
		Set<BlockPos> ores = new HashSet<>();
		for (BlockPos pos : BlockPos.m_121976_(cx * 16, -70, cz * 16, cx * 16 + 15, 70, cz * 16 + 15))
			if (level.m_8055_(pos).m_60713_(RalnotoModBlocks.COSMIC_ORE.get()))
				ores.add(pos);
		return ores;
	}

	static Set<BlockPos> generate(ServerLevel level, int cx, int cz) {
		// Loading the chunk starts its 20-tick wait, so the ticks must run before scanning.
		level.m_6325_(cx, cz);
		level.m_7654_().tick(20);
		return ores(level, cx, cz);
	}

	@Test
	void newChunksGetTheSameVeinsForTheSameSeedTwentyTicksAfterLoading() {
		TestGame game = new TestGame(42);
		game.overworld.m_6325_(2, -3);
		game.server.tick(19);
		// After 19 ticks there is nothing yet. The tick right after that places the veins.
		assertEquals(Set.of(), ores(game.overworld, 2, -3));
		game.server.tick();
		Set<BlockPos> overworld = ores(game.overworld, 2, -3);
		// Overworld veins reach both below and above y 0 and stay within -64..17.
		assertTrue(overworld.stream().anyMatch(p -> p.m_123342_() < 0) && overworld.stream().anyMatch(p -> p.m_123342_() >= 0), "deepslate and stone");
		assertTrue(overworld.stream().allMatch(p -> p.m_123342_() >= -64 && p.m_123342_() <= 17));
		assertTrue(game.overworld.sentToClients.containsAll(overworld), "players near the chunk are sent the ore");
		Set<BlockPos> cosmic = generate(game.cosmic, 2, -3);
		assertFalse(cosmic.isEmpty());
		// Cosmic veins stay within y -33..49.
		assertTrue(cosmic.stream().allMatch(p -> p.m_123342_() >= -33 && p.m_123342_() <= 49));

		TestGame again = new TestGame(42);
		// A new game with the same seed, 42, gives exactly the same veins in both dimensions.
		assertEquals(overworld, generate(again.overworld, 2, -3));
		assertEquals(cosmic, generate(again.cosmic, 2, -3));
	}

	@Test
	void reloadedChunksOtherDimensionsAndOverworldChunksWithOreGetNone() {
		TestGame game = new TestGame(42);
		Set<BlockPos> first = generate(game.overworld, 0, 0);
		// Replaces every ore with stone, using flag 16, then unloads the chunk. Reloading it must
		// place no new ore.
		first.forEach(pos -> game.overworld.m_7731_(pos, Blocks.f_50069_.m_49966_(), 16));
		game.overworld.unloadChunk(0, 0);
		assertEquals(Set.of(), generate(game.overworld, 0, 0));

		BlockState ore = RalnotoModBlocks.COSMIC_ORE.get().m_49966_();
		// (20, 10, 4) lies in chunk (1, 0), which covers x 16..31. In the overworld that chunk
		// then gets nothing beyond the one placed ore, while the cosmic level still generates.
		game.overworld.m_7731_(new BlockPos(20, 10, 4), ore, 3);
		assertEquals(1, generate(game.overworld, 1, 0).size());
		game.cosmic.m_7731_(new BlockPos(20, 10, 4), ore, 3);
		assertTrue(generate(game.cosmic, 1, 0).size() > 1);

		BlockState[] stone = new BlockState[129];
		java.util.Arrays.fill(stone, Blocks.f_50069_.m_49966_());
		// A nether-keyed level made of stone must get no ore.
		ServerLevel nether = new ServerLevel(game.server, ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether")), 42, stone,
				ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("nether_wastes")), List.of());
		assertEquals(Set.of(), generate(nether, 0, 0));
	}

	@Test
	void cosmicVeinsReplaceOnlyCosmicStone() {
		TestGame game = new TestGame(42);
		// Fills x 0..7 of chunk (0, 0) across the cosmic range with another block, so ore may only
		// appear at x 8 and above.
		for (BlockPos pos : BlockPos.m_121976_(0, -33, 0, 7, 49, 15))
			game.cosmic.m_7731_(pos, Blocks.f_50069_.m_49966_(), 16);
		Set<BlockPos> ores = generate(game.cosmic, 0, 0);
		assertFalse(ores.isEmpty());
		assertTrue(ores.stream().allMatch(p -> p.m_123341_() >= 8));
	}
}
