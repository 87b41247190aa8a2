/*
 * Tests the ruins feature against a 3 by 2 by 3 template that game() registers on a TestGame(77).
 * targets() offers the feature the middle block of every chunk from 0 to 79 on each axis and keeps
 * those where it placed. The tests then either load chunks and inspect the chests that chests()
 * finds, or change the template, level, biome or ground under the target and expect place() to
 * refuse. place() forwards to CosmicFeaturesTest.place at y 65.
 */
package com.ralnoto.mod.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.ralnoto.mod.TestGame;
import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModFeatures;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/** J24: the ruins feature places the template once per region on flat cosmic soil and gives its chests the ruins loot. */
class CosmicRuinsTest {
	static final ResourceLocation RUINS = new ResourceLocation("ralnoto", "cosmic_ruins");
	static final ResourceLocation LOOT = new ResourceLocation("ralnoto", "chests/cosmic_ruins");

	/** A server with a 3x2x3 ruin: planks in a corner, a chest in the middle. */
	static TestGame game() {
		TestGame game = new TestGame(77);
		// The chest is at (1, 0, 1) and the planks at (0, 1, 0), so in a placed ruin the planks
		// sit one block up and one block back on both x and z from the chest.
		game.server.getStructureManager().add(RUINS, new StructureTemplate(new Vec3i(3, 2, 3),
				Map.of(new BlockPos(0, 1, 0), RalnotoModBlocks.COSMIC_PLANKS.get().m_49966_(), new BlockPos(1, 0, 1), Blocks.f_50087_.m_49966_())));
		return game;
	}

	static boolean place(ServerLevel level, int x, int z) {
		return CosmicFeaturesTest.place(RalnotoModFeatures.COSMIC_RUINS_FEATURE, level, new BlockPos(x, 65, z), 3);
	}

	static List<ChestBlockEntity> chests(ServerLevel level, ChunkPos chunk) {
		List<ChestBlockEntity> chests = new ArrayList<>();
		// The scan covers y 60 to 70 and reaches two blocks past the values from m_45604_,
		// m_45605_, m_45608_ and m_45609_ on x and z, so a ruin crossing into a neighbouring chunk
		// is still found.
		for (BlockPos pos : BlockPos.m_121976_(chunk.m_45604_() - 2, 60, chunk.m_45605_() - 2, chunk.m_45608_() + 2, 70, chunk.m_45609_() + 2))
			if (level.m_7702_(pos) instanceof ChestBlockEntity chest)
				chests.add(chest);
		return chests;
	}

	/** Every chunk of region 0,0 offered to the feature; the ones where it placed. */
	static List<ChunkPos> targets() {
		ServerLevel cosmic = game().cosmic;
		List<ChunkPos> placed = new ArrayList<>();
		// That is 80 by 80 chunks, 6400 offers in all, each at block cx * 16 + 8; cx 2, for
		// example, gives x 40. Every offer goes to the same level, so earlier placements stay in
		// it.
		for (int cx = 0; cx < 80; cx++)
			for (int cz = 0; cz < 80; cz++)
				if (place(cosmic, cx * 16 + 8, cz * 16 + 8))
					placed.add(new ChunkPos(cx, cz));
		return placed;
	}

	@Test
	void theTargetChunkOfARegionGetsTheRuinsWithLootInItsChestsWhenItLoads() {
		List<ChunkPos> targets = targets();
		// Exactly one chunk of the 6400 offered accepts the ruin.
		assertEquals(1, targets.size());
		ChunkPos target = targets.get(0);
		assertNotNull(getClass().getClassLoader().getResource("data/ralnoto/loot_tables/chests/cosmic_ruins.json"));

		TestGame game = game();
		// Loading the neighbouring chunk, one step along f_45578_, must leave no chest around the
		// target, even though the scan reaches two blocks past the chunk. The ruin appears only
		// once the target chunk itself is loaded.
		game.cosmic.m_6325_(target.f_45578_ + 1, target.f_45579_);
		assertEquals(List.of(), chests(game.cosmic, target));
		game.cosmic.m_6325_(target.f_45578_, target.f_45579_);
		List<ChestBlockEntity> chests = chests(game.cosmic, target);
		assertEquals(1, chests.size());
		assertEquals(LOOT, chests.get(0).getLootTable());
		BlockPos chest = chests.get(0).m_58899_();
		// A chest at y 65 puts the template's bottom layer at 65, on soil whose top is y 64. The
		// planks are then found at the chest's offset (-1, 1, -1), as in the template.
		assertEquals(65, chest.m_123342_());
		assertTrue(game.cosmic.m_8055_(chest.m_7918_(-1, 1, -1)).m_60713_(RalnotoModBlocks.COSMIC_PLANKS.get()));
	}

	@Test
	void ruinsNeedTheTemplateTheCosmicBiomeAndFlatCosmicSoil() {
		ChunkPos target = targets().get(0);
		// This is the same block targets() offered the chunk that accepted, measured 8 in from its
		// m_45604_ and m_45605_ values.
		int x = target.m_45604_() + 8, z = target.m_45605_() + 8;
		TestGame bare = new TestGame(77);
		// This game is a TestGame(77) without the template that game() adds.
		assertFalse(place(bare.cosmic, x, z), "no template");

		TestGame game = game();
		BlockState[] soil = new BlockState[129];
		Arrays.fill(soil, RalnotoModBlocks.COSMIC_GRASS.get().m_49966_());
		// The level keeps the cosmic dimension key, the 77 and cosmic grass throughout, but takes
		// the plains biome, so the biome is what this case tests.
		ServerLevel plains = new ServerLevel(game.server, TestGame.COSMIC_DIMENSION, 77, soil, ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains")), List.of());
		assertFalse(place(plains, x, z), "other biome");
		assertFalse(place(game.overworld, x, z), "other dimension");

		// A sample corner four blocks up is too steep; three is flat enough.
		for (int y = 65; y < 69; y++)
			game.cosmic.m_7731_(new BlockPos(x - 1, y, z - 1), RalnotoModBlocks.COSMIC_DIRT.get().m_49966_(), 3);
		assertFalse(place(game.cosmic, x, z), "step of 4");
		game.cosmic.m_7731_(new BlockPos(x - 1, 68, z - 1), Blocks.f_50016_.m_49966_(), 3);
		// The opposite corner (x+1, z+1) at y 64 is first swapped to overworld grass, which is
		// refused, and then to cosmic dirt, which is accepted.
		game.cosmic.m_7731_(new BlockPos(x + 1, 64, z + 1), Blocks.f_50440_.m_49966_(), 3);
		assertFalse(place(game.cosmic, x, z), "grass of the overworld");
		game.cosmic.m_7731_(new BlockPos(x + 1, 64, z + 1), RalnotoModBlocks.COSMIC_DIRT.get().m_49966_(), 3);
		assertTrue(place(game.cosmic, x, z), "step of 3 on cosmic soil");
	}
}
