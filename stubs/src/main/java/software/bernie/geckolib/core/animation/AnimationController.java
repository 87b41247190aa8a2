package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/** Stand-in for GeckoLib's AnimationController (not GeckoLib's code): each frame asks its handler what to play. */
public class AnimationController<T extends GeoAnimatable> {
	private final String name;
	private final AnimationStateHandler<T> handler;
	RawAnimation currentAnimation;

	/**
	 * Drops the animatable and transitionTicks; GeckoLib blends into each new animation over
	 * transitionTicks ticks.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public PlayState process() {
		return handler.handle(new AnimationState<>(this));
	}

	public String getName() { return name; }
	public RawAnimation getCurrentRawAnimation() { return currentAnimation; }

	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
