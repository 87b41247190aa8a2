/*
 * Places the cosmic ruins structure template on level cosmic soil in the cosmic biome, then gives
 * its chests the ruins loot table. The placement method checks the dimension first. It then asks
 * isSelectedRuinsChunk whether the origin's chunk is its region's seeded target. Next it loads the
 * template by id, and findPlacementOrigin centres the footprint and checks nine surface samples.
 * Chests are only filled after the template reports it was placed. The scan for chests relies on
 * the unmirrored, unrotated settings, so the placed blocks fill the box from the origin to origin
 * plus size.
 */
package com.ralnoto.mod.world.feature;

import com.ralnoto.mod.init.RalnotoModBlocks;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class CosmicRuinsFeature extends Feature<NoneFeatureConfiguration> {

    private static final ResourceKey<Level> COSMIC_DIMENSION =
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ralnoto", "cosmic_dimension"));
    private static final ResourceKey<Biome> COSMIC_BIOME =
            ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("ralnoto", "cosmic_biome"));
    private static final ResourceLocation STRUCTURE_ID = new ResourceLocation("ralnoto", "cosmic_ruins");
    private static final ResourceLocation COSMIC_RUINS_LOOT_TABLE =
            new ResourceLocation("ralnoto", "chests/cosmic_ruins");
    /**
     * Largest allowed gap between the highest and lowest sampled surface y; a spread of 4 or more
     * rejects the site.
     */
    private static final int MAX_SURFACE_DELTA = 3;
    private static final int RUINS_SPACING_CHUNKS = 80;
    /**
     * The target chunk is drawn only from the first SPACING - SEPARATION = 40 chunks along each
     * axis of a region. So ruins in different regions are at least 41 chunks apart along any axis
     * where their regions differ.
     */
    private static final int RUINS_SEPARATION_CHUNKS = 40;

    public CosmicRuinsFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        ServerLevel serverLevel = level.m_6018_();
        if (serverLevel == null || !serverLevel.m_46472_().equals(COSMIC_DIMENSION)) {
            return false;
        }

        // Most chunks leave here, before any template lookup or block read happens.
        if (!isSelectedRuinsChunk(serverLevel, context.m_159777_())) {
            return false;
        }

        // The template is fetched by id on each call; an empty result ends placement with nothing
        // placed.
        Optional<StructureTemplate> templateOptional = serverLevel.m_215082_().m_230407_(STRUCTURE_ID);
        if (templateOptional.isEmpty()) {
            return false;
        }

        StructureTemplate template = templateOptional.get();
        BlockPos placementOrigin = findPlacementOrigin(level, context.m_159777_(), template.m_163801_());
        if (placementOrigin == null) {
            return false;
        }

        RandomSource random = context.m_225041_();
        // Mirror and rotation are fixed to none, which keeps the placed blocks inside the
        // unrotated box that applyChestLootTables scans afterwards.
        StructurePlaceSettings settings = new StructurePlaceSettings()
                .m_74377_(Mirror.NONE)
                .m_74379_(Rotation.NONE)
            .m_74385_(BlockPos.f_121853_)
            .m_74392_(false)
            .m_163782_(false)
            .m_74402_(true)
            .m_74405_(true)
                .m_230324_(random);

        boolean placed = template.m_230328_(level, placementOrigin, placementOrigin, settings, random, 3);
        if (placed) {
            applyChestLootTables(level, placementOrigin, template.m_163801_(), random);
        }
        return placed;
    }

    private static BlockPos findPlacementOrigin(WorldGenLevel level, BlockPos center, Vec3i size) {
        // The minimum of 1 stops a zero-size axis from yielding a negative last sample offset such
        // as width - 1 = -1.
        int width = Math.max(1, size.m_123341_());
        int depth = Math.max(1, size.m_123343_());
        // Centres the footprint on the origin: width 9 at centre x 100 gives originX 96, and
        // samples at x 96, 100 and 104.
        int originX = center.m_123341_() - width / 2;
        int originZ = center.m_123343_() - depth / 2;

        // Corners, edge midpoints and middle give nine samples; for width or depth 1 or 2 some
        // samples coincide, which only repeats a check.
        int[] sampleXs = {0, width / 2, width - 1};
        int[] sampleZs = {0, depth / 2, depth - 1};

        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;

        for (int sampleX : sampleXs) {
            for (int sampleZ : sampleZs) {
                int x = originX + sampleX;
                int z = originZ + sampleZ;
                int y = level.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);

                BlockPos surface = new BlockPos(x, y, z);
                // Any single failing sample rejects the whole site, so the template is placed only
                // where every sample is cosmic biome with an empty spot over grass or dirt.
                if (!level.m_204166_(surface).m_203565_(COSMIC_BIOME)) {
                    return null;
                }
                if (!level.m_8055_(surface).m_60795_() || !isCosmicSoil(level.m_8055_(surface.m_7495_()))) {
                    return null;
                }

                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
            }
        }

        // Sample heights 64, 65 and 68 give a spread of 4 and are rejected; heights from 64 to 67
        // pass.
        if (maxY - minY > MAX_SURFACE_DELTA) {
            return null;
        }

        // The lowest sampled height becomes the base, so higher ground overlaps the template's
        // lower layers instead of the structure floating over dips.
        return new BlockPos(originX, minY, originZ);
    }

    private static boolean isCosmicSoil(BlockState state) {
        return state.m_60713_(RalnotoModBlocks.COSMIC_GRASS.get())
            || state.m_60713_(RalnotoModBlocks.COSMIC_DIRT.get());
    }

    // Each region of RUINS_SPACING_CHUNKS x RUINS_SPACING_CHUNKS chunks gets one seeded target chunk.
    private static boolean isSelectedRuinsChunk(ServerLevel level, BlockPos origin) {
        // floorDiv keeps negative coordinates in the right cell: block x -1 is chunk -1 (plain
        // division would give 0), and chunk -1 is region -1, covering chunks -80..-1.
        int chunkX = Math.floorDiv(origin.m_123341_(), 16);
        int chunkZ = Math.floorDiv(origin.m_123343_(), 16);
        int regionX = Math.floorDiv(chunkX, RUINS_SPACING_CHUNKS);
        int regionZ = Math.floorDiv(chunkZ, RUINS_SPACING_CHUNKS);
        // With the current constants the bound is 40, so target offsets run 0..39; the minimum of
        // 1 keeps the bound positive if separation ever reaches spacing.
        int targetRange = Math.max(1, RUINS_SPACING_CHUNKS - RUINS_SEPARATION_CHUNKS);
        // The seed depends only on the world seed and the region coordinates, so every chunk of a
        // region computes the same target whatever the generation order.
        RandomSource regionRandom = RandomSource.m_216335_(mixRegionSeed(level.m_7328_(), regionX, regionZ));
        int targetChunkX = regionX * RUINS_SPACING_CHUNKS + regionRandom.m_188503_(targetRange);
        int targetChunkZ = regionZ * RUINS_SPACING_CHUNKS + regionRandom.m_188503_(targetRange);
        return chunkX == targetChunkX && chunkZ == targetChunkZ;
    }

    private static long mixRegionSeed(long seed, int regionX, int regionZ) {
        long mixed = seed;
        // regionX and regionZ are promoted to long before multiplying, so the products do not wrap
        // at the int range before being XORed in.
        mixed ^= regionX * 341873128712L;
        mixed ^= regionZ * 132897987541L;
        mixed ^= 0x4F8D6E7A5C31B2D9L;
        return mixed;
    }

    private static void applyChestLootTables(WorldGenLevel level, BlockPos origin, Vec3i size, RandomSource random) {
        // Inclusive maximum corner of the template box; a size of 0 on an axis still yields one
        // layer through the minimum of 1.
        int maxX = origin.m_123341_() + Math.max(1, size.m_123341_()) - 1;
        int maxY = origin.m_123342_() + Math.max(1, size.m_123342_()) - 1;
        int maxZ = origin.m_123343_() + Math.max(1, size.m_123343_()) - 1;

        // Every position in the box is checked; only chest block entities are changed, and all
        // other blocks and block entities are left as placed.
        for (BlockPos pos : BlockPos.m_121976_(origin.m_123341_(), origin.m_123342_(), origin.m_123343_(), maxX, maxY, maxZ)) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof ChestBlockEntity chest) {
                // Each chest gets its own loot seed drawn from the feature's random and is then
                // marked changed, so the assignment is saved with the chunk.
                chest.m_59626_(COSMIC_RUINS_LOOT_TABLE, random.m_188505_());
                chest.m_6596_();
            }
        }
    }
}
