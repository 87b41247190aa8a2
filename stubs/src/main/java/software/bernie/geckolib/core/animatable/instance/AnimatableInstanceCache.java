package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/** Stand-in for GeckoLib's AnimatableInstanceCache (not GeckoLib's code). */
public record AnimatableInstanceCache(GeoAnimatable animatable) {
}
