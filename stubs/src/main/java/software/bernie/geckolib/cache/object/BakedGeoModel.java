package software.bernie.geckolib.cache.object;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for GeckoLib's BakedGeoModel (not GeckoLib's code): only the resource it was baked from. */
public record BakedGeoModel(ResourceLocation resource) {
}
