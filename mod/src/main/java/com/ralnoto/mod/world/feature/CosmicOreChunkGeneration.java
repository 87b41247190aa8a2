/*
 * Adds cosmic ore veins to newly generated chunks in the overworld and the cosmic dimension. The
 * load handler hands a task to the server thread, queued 20 ticks out, which fetches the chunk
 * again, seeds a random source from the world seed and chunk coordinates, and makes seven vein
 * attempts clipped to the chunk's own columns.
 */
package com.ralnoto.mod.world.feature;

import com.ralnoto.mod.RalnotoMod;
import com.ralnoto.mod.init.RalnotoModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.event.level.ChunkEvent;

public class CosmicOreChunkGeneration {
	private static final ResourceKey<Level> COSMIC_DIMENSION = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ralnoto", "cosmic_dimension"));
	/**
	 * Shared by both log sites; logging stops for good once it reaches 12.
	 */
	private static int debugLogCount;

	public static void onChunkLoad(ChunkEvent.Load event) {
		// Chunks loaded from disk are skipped, so the pass runs only on first generation.
		if (!event.isNewChunk() || !(event.getLevel() instanceof ServerLevel level))
			return;

		ResourceKey<Level> dimension = level.m_46472_();
		boolean overworld = Level.f_46428_.equals(dimension);
		boolean cosmicDimension = COSMIC_DIMENSION.equals(dimension);
		if (!overworld && !cosmicDimension)
			return;

		ChunkPos chunkPos = event.getChunk().m_7697_();
		// Hand the work to the server thread and run it 20 ticks later.
		level.m_7654_().m_201446_(() -> RalnotoMod.queueServerWork(20, () -> generateInLoadedChunk(level, chunkPos, overworld, cosmicDimension)));
	}

	private static void generateInLoadedChunk(ServerLevel level, ChunkPos chunkPos, boolean overworld, boolean cosmicDimension) {
		// Only the position was captured, so the chunk is looked up again after the delay.
		LevelChunk chunk = level.m_6325_(chunkPos.f_45578_, chunkPos.f_45579_);
		// Multiplication binds before XOR; the same world seed and chunk give the same random
		// sequence.
		long seed = level.m_7328_() ^ chunkPos.f_45578_ * 341873128712L ^ chunkPos.f_45579_ * 132897987541L;
		RandomSource random = RandomSource.m_216335_(seed);
		int attempts = 7;
		// Bands are -64..16 in the overworld and -32..48 in the cosmic dimension, clipped to build
		// limits; a level whose lowest Y is 0 gives a cosmic band of 0..48.
		int minY = Math.max(level.m_141937_(), overworld ? -64 : -32);
		int maxY = Math.min(level.m_151558_() - 1, overworld ? 16 : 48);
		if (minY > maxY)
			return;

		// Any cosmic ore already in the band cancels the overworld chunk; the full band means
		// scanning 16 x 16 x 81 = 20736 blocks.
		if (overworld && hasCosmicOre(chunk, minY, maxY)) {
			if (debugLogCount < 12) {
				RalnotoMod.LOGGER.info("Cosmic Ore generator skipped {} chunk {},{} because JSON worldgen already placed ore", level.m_46472_().m_135782_(), chunkPos.f_45578_, chunkPos.f_45579_);
				debugLogCount++;
			}
			return;
		}

		boolean changed = false;
		BlockState oreState = RalnotoModBlocks.COSMIC_ORE.get().m_49966_();
		for (int attempt = 0; attempt < attempts; attempt++) {
			int x = chunkPos.m_45604_() + random.m_188503_(16);
			// Overworld heights cluster toward mid-band; cosmic heights are uniform.
			int y = overworld ? triangleY(random, minY, maxY) : minY + random.m_188503_(maxY - minY + 1);
			int z = chunkPos.m_45605_() + random.m_188503_(16);
			// Overworld veins make 4 placement tries, cosmic veins between 5 and 9.
			int veinSize = overworld ? 4 : 5 + random.m_188503_(5);
			changed |= generateVein(level, chunk, oreState, new BlockPos(x, y, z), veinSize, cosmicDimension, overworld, random);
		}
		if (changed)
			chunk.m_8092_(true);
		if (debugLogCount < 12) {
			RalnotoMod.LOGGER.info("Cosmic Ore generator checked {} chunk {},{} placed={}", level.m_46472_().m_135782_(), chunkPos.f_45578_, chunkPos.f_45579_, changed);
			debugLogCount++;
		}
	}

	/**
	 * Writes ore at each drawn spot that is inside the chunk and replaceable; with diamondLike
	 * set, an exposed spot is kept only when a float draw is at least 0.5, about half the time.
	 * Repeated spots yield fewer blocks than veinSize.
	 */
	private static boolean generateVein(ServerLevel level, ChunkAccess chunk, BlockState oreState, BlockPos origin, int veinSize, boolean cosmicDimension, boolean diamondLike, RandomSource random) {
		boolean changed = false;
		for (int i = 0; i < veinSize; i++) {
			// Offsets fill a 5 x 3 x 5 box centred on origin.
			BlockPos pos = origin.m_7918_(random.m_188503_(5) - 2, random.m_188503_(3) - 1, random.m_188503_(5) - 2);
			if (!isInsideChunk(chunk.m_7697_(), pos))
				continue;
			BlockState currentState = chunk.m_8055_(pos);
			if (canReplace(currentState, cosmicDimension) && (!diamondLike || !isExposedToAir(chunk, pos) || random.m_188501_() >= 0.5F)) {
				level.m_7731_(pos, oreState, 2);
				changed = true;
			}
		}
		return changed;
	}

	private static int triangleY(RandomSource random, int minY, int maxY) {
		// Averages two uniform draws, peaking mid-band: for -64..16 the peak is (-64 + 16) / 2 =
		// -24.
		return (minY + random.m_188503_(maxY - minY + 1) + minY + random.m_188503_(maxY - minY + 1)) / 2;
	}

	private static boolean hasCosmicOre(ChunkAccess chunk, int minY, int maxY) {
		for (int x = chunk.m_7697_().m_45604_(); x <= chunk.m_7697_().m_45608_(); x++) {
			for (int z = chunk.m_7697_().m_45605_(); z <= chunk.m_7697_().m_45609_(); z++) {
				for (int y = minY; y <= maxY; y++) {
					if (chunk.m_8055_(new BlockPos(x, y, z)).m_60713_(RalnotoModBlocks.COSMIC_ORE.get()))
						return true;
				}
			}
		}
		return false;
	}

	private static boolean isInsideChunk(ChunkPos chunkPos, BlockPos pos) {
		// Only x and z are compared.
		return pos.m_123341_() >= chunkPos.m_45604_() && pos.m_123341_() <= chunkPos.m_45608_()
				&& pos.m_123343_() >= chunkPos.m_45605_() && pos.m_123343_() <= chunkPos.m_45609_();
	}

	/**
	 * Neighbours outside this chunk are skipped, so nothing across a chunk border counts.
	 */
	private static boolean isExposedToAir(ChunkAccess chunk, BlockPos pos) {
		for (BlockPos neighbor : new BlockPos[] {pos.m_7494_(), pos.m_7495_(), pos.m_122012_(), pos.m_122019_(), pos.m_122029_(), pos.m_122024_()}) {
			if (!isInsideChunk(chunk.m_7697_(), neighbor))
				continue;
			if (chunk.m_8055_(neighbor).m_60795_())
				return true;
		}
		return false;
	}

	private static boolean canReplace(BlockState state, boolean cosmicDimension) {
		// In the cosmic dimension only cosmic stone is replaced; elsewhere a block must carry one
		// of two tags or be one of six listed blocks.
		if (cosmicDimension)
			return state.m_60713_(RalnotoModBlocks.COSMIC_STONE.get());
		return state.m_204336_(BlockTags.f_144266_) || state.m_204336_(BlockTags.f_144267_) || state.m_60713_(Blocks.f_50069_) || state.m_60713_(Blocks.f_152550_)
				|| state.m_60713_(Blocks.f_50122_) || state.m_60713_(Blocks.f_50228_) || state.m_60713_(Blocks.f_50334_) || state.m_60713_(Blocks.f_152496_);
	}
}
