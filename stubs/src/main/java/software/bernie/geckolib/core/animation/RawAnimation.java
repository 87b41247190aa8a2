package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for GeckoLib's RawAnimation (not GeckoLib's code): a list of animation stages. */
public final class RawAnimation {
	private final List<Animation> stages = new ArrayList<>();

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation then(String name, Animation.LoopType loopType) {
		stages.add(new Animation(name, loopType));
		return this;
	}

	public List<Animation> getAnimationStages() {
		return stages;
	}
}
