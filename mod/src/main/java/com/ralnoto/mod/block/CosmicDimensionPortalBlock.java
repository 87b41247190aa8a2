package com.ralnoto.mod.block;

import com.ralnoto.mod.init.RalnotoModBlocks;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Fills an upright rectangle framed by cosmic portal frames. Entities inside travel between the overworld and the
 * cosmic dimension, onto its surface, and the portal goes when a block of its frame goes.
 */
public class CosmicDimensionPortalBlock extends Block {
    private static final ResourceKey<Level> COSMIC_DIMENSION =
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ralnoto", "cosmic_dimension"));
    /**
     * Largest inside width and height searched for a frame.
     */
    private static final int MAX_SIZE = 21;

    public CosmicDimensionPortalBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_154655_)
                .m_60913_(-1.0F, 3600000.0F)
                .m_60953_(blockstate -> 11)
                .m_60910_());
    }

    /**
     * Tries the frame plane along x, then along z. Returns true once one of them has been filled with portal blocks.
     */
    public static boolean portalSpawn(Level level, BlockPos pos) {
        return fillFrame(level, pos, Direction.EAST) || fillFrame(level, pos, Direction.SOUTH);
    }

    private static boolean fillFrame(Level level, BlockPos pos, Direction right) {
        Direction left = right.opposite();
        BlockPos corner = pos;
        for (int i = 0; isInside(level, corner.m_7495_()); i++) {
            if (i >= MAX_SIZE) {
                return false;
            }
            corner = corner.m_7495_();
        }
        for (int i = 0; isInside(level, corner.m_121945_(left)); i++) {
            if (i >= MAX_SIZE) {
                return false;
            }
            corner = corner.m_121945_(left);
        }
        int width = 1;
        while (width < MAX_SIZE && isInside(level, offset(corner, right, width))) {
            width++;
        }
        int height = 1;
        while (height < MAX_SIZE && isInside(level, corner.m_6630_(height))) {
            height++;
        }
        // Every inside block must be free, with frame blocks all around the rectangle.
        for (int y = 0; y < height; y++) {
            if (!isFrame(level, offset(corner, left, 1).m_6630_(y)) || !isFrame(level, offset(corner, right, width).m_6630_(y))) {
                return false;
            }
            for (int x = 0; x < width; x++) {
                if (!isInside(level, offset(corner, right, x).m_6630_(y))) {
                    return false;
                }
            }
        }
        for (int x = 0; x < width; x++) {
            if (!isFrame(level, offset(corner, right, x).m_7495_()) || !isFrame(level, offset(corner, right, x).m_6630_(height))) {
                return false;
            }
        }
        BlockState portal = RalnotoModBlocks.COSMIC_DIMENSION_PORTAL.get().m_49966_();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Flag 16 skips shape updates, so half-built portal blocks do not drop each other.
                level.m_7731_(offset(corner, right, x).m_6630_(y), portal, 18);
            }
        }
        return true;
    }

    private static BlockPos offset(BlockPos pos, Direction direction, int distance) {
        return pos.m_7918_(direction.m_122429_() * distance, 0, direction.m_122431_() * distance);
    }

    private static boolean isInside(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60795_() || state.m_60713_(RalnotoModBlocks.COSMIC_DIMENSION_PORTAL.get());
    }

    private static boolean isFrame(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60713_(RalnotoModBlocks.COSMIC_PORTAL_FRAME.get());
    }

    private static boolean holds(LevelAccessor level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60713_(RalnotoModBlocks.COSMIC_PORTAL_FRAME.get()) || state.m_60713_(RalnotoModBlocks.COSMIC_DIMENSION_PORTAL.get());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos,
            BlockPos neighborPos) {
        // A portal block stays while frame or portal surrounds it above, below and on both sides of its plane.
        boolean vertical = holds(level, pos.m_7494_()) && holds(level, pos.m_7495_());
        boolean alongX = holds(level, pos.m_122029_()) && holds(level, pos.m_122024_());
        boolean alongZ = holds(level, pos.m_122012_()) && holds(level, pos.m_122019_());
        return vertical && (alongX || alongZ) ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // The cooldown keeps an entity from travelling straight back when it arrives in a portal.
        if (!(level instanceof ServerLevel serverLevel) || entity.m_20092_()) {
            return;
        }
        ResourceKey<Level> target = COSMIC_DIMENSION.equals(level.m_46472_()) ? Level.f_46428_ : COSMIC_DIMENSION;
        ServerLevel destination = serverLevel.m_7654_().m_129880_(target);
        if (destination != null) {
            entity.m_20091_();
            entity.changeDimension(destination, new ITeleporter() {
                @Override
                public PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld,
                        Function<ServerLevel, PortalInfo> defaultPortalInfo) {
                    // Arrives standing on the destination's surface at its own x and z, facing as it was.
                    double x = entity.m_20185_();
                    double z = entity.m_20189_();
                    int y = destWorld.m_6924_(Heightmap.Types.MOTION_BLOCKING, (int) Math.floor(x), (int) Math.floor(z));
                    return new PortalInfo(new Vec3(x, y, z), entity.m_20184_(), entity.m_146908_(), entity.m_146909_());
                }
            });
        }
    }
}
