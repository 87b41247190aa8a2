package net.minecraft.resources;

import net.minecraft.core.Registry;

/** Stand-in for the game's ResourceKey (not Minecraft's code): a registry name and a location. */
public record ResourceKey<T>(ResourceLocation registryName, ResourceLocation location) {
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new ResourceKey<>(registry.location, location);
	}

	public static <T> ResourceKey<Registry<T>> registry(String path) {
		return new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(path));
	}

	public ResourceLocation m_135782_() {
		return location;
	}
}
