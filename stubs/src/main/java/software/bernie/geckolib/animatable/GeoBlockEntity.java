package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/** Stand-in for GeckoLib's GeoBlockEntity (not GeckoLib's code). */
public interface GeoBlockEntity extends GeoAnimatable {
}
