package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.object.PlayState;

/** Stand-in for GeckoLib's AnimationState (not GeckoLib's code): sets the animation of the controller it belongs to. */
public class AnimationState<T> {
	private final AnimationController<?> controller;

	AnimationState(AnimationController<?> controller) {
		this.controller = controller;
	}

	public void resetCurrentAnimation() {
		controller.currentAnimation = null;
	}

	public PlayState setAndContinue(RawAnimation animation) {
		controller.currentAnimation = animation;
		return PlayState.CONTINUE;
	}
}
