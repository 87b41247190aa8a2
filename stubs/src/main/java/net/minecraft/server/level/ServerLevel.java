package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;

/**
 * Stand-in for the game's ServerLevel (not Minecraft's code): a level of the stand-in server with a flat generator (its
 * layers and one biome), chunk loading that runs the biome's features on a new chunk and posts the chunk load event,
 * scheduled block ticks, block entity tickers and entity ticks.
 */
public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final long seed;
	private final BlockState[] layers;
	private final ResourceKey<Biome> biome;
	private final List<MinecraftServer.PlacedFeature> features;
	private final Map<ChunkPos, LevelChunk> loadedChunks = new HashMap<>();
	private final Set<ChunkPos> generatedChunks = new HashSet<>();
	private final List<Object[]> scheduledTicks = new ArrayList<>();
	private long gameTime;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed, BlockState[] layers, ResourceKey<Biome> biome, List<MinecraftServer.PlacedFeature> features) {
		super(dimension, false);
		this.server = server;
		this.seed = seed;
		this.layers = layers;
		this.biome = biome;
		this.features = features;
	}

	@Override public MinecraftServer m_7654_() { return server; }
	@Override public ServerLevel m_6018_() { return this; }
	@Override public Holder<Biome> m_204166_(BlockPos pos) { return new Holder<>(biome); }
	public long m_7328_() { return seed; }
	public StructureTemplateManager m_215082_() { return server.getStructureManager(); }

	@Override
	protected BlockState generatedState(BlockPos pos) {
		int index = pos.m_123342_() - m_141937_();
		return index >= 0 && index < layers.length ? layers[index] : Blocks.f_50016_.m_49966_();
	}

	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : getEntities())
			if (entity instanceof ServerPlayer player)
				players.add(player);
		return players;
	}

	/**
	 * Only records the particle and returns count; the game sends it to nearby players and returns
	 * how many it reached.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(particle);
		return count;
	}

	public LevelChunk m_6325_(int x, int z) {
		ChunkPos pos = new ChunkPos(x, z);
		LevelChunk chunk = loadedChunks.get(pos);
		if (chunk != null)
			return chunk;
		chunk = new LevelChunk(this, pos);
		loadedChunks.put(pos, chunk);
		boolean newChunk = generatedChunks.add(pos);
		if (newChunk)
			placeFeatures(pos);
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, newChunk));
		return chunk;
	}

	public void unloadChunk(int x, int z) {
		// Posts no unload event, unlike the game, where Forge posts ChunkEvent.Unload.
		loadedChunks.remove(new ChunkPos(x, z));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void placeFeatures(ChunkPos pos) {
		for (int index = 0; index < features.size(); index++) {
			MinecraftServer.PlacedFeature placed = features.get(index);
			RandomSource random = RandomSource.m_216335_(seed ^ pos.f_45578_ * 341873128712L ^ pos.f_45579_ * 132897987541L ^ index);
			for (int i = 0; i < placed.count(); i++) {
				int x = pos.m_45604_() + (placed.inSquare() ? random.m_188503_(16) : 0);
				int z = pos.m_45605_() + (placed.inSquare() ? random.m_188503_(16) : 0);
				int y = placed.heightmap() != null ? m_6924_(placed.heightmap(), x, z) : m_141937_();
				placed.feature().m_142674_(new FeaturePlaceContext(this, random, new BlockPos(x, y, z), placed.config()));
			}
		}
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new Object[] {pos, block, gameTime + delay});
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		gameTime++;
		for (Object[] due : new ArrayList<>(scheduledTicks)) {
			if ((long) due[2] <= gameTime) {
				scheduledTicks.remove(due);
				BlockState state = m_8055_((BlockPos) due[0]);
				if (state.m_60713_((Block) due[1]))
					state.m_60734_().m_213897_(state, this, (BlockPos) due[0], f_46441_);
			}
		}
		for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
			BlockState state = blockEntity.m_58900_();
			if (!blockEntity.m_58901_() && state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntityTicker ticker = entityBlock.m_142354_(this, state, blockEntity.m_58903_());
				if (ticker != null)
					ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
			}
		}
		for (Entity entity : getEntities())
			if (entity.m_9236_() == this && !entity.m_213877_())
				entity.m_8119_();
	}
}
