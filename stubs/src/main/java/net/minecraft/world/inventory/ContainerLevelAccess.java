package net.minecraft.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** Stand-in for the game's ContainerLevelAccess (not Minecraft's code). */
public interface ContainerLevelAccess {
	ContainerLevelAccess f_39287_ = new ContainerLevelAccess() {
		@Override
		public <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T defaultValue) {
			return defaultValue;
		}
	};

	<T> T m_39299_(BiFunction<Level, BlockPos, T> function, T defaultValue);

	static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
		return new ContainerLevelAccess() {
			@Override
			public <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T defaultValue) {
				return function.apply(level, pos);
			}
		};
	}
}
