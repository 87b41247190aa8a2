package software.bernie.geckolib.core.animation;

/** Stand-in for GeckoLib's Animation (not GeckoLib's code): only its loop types. */
public record Animation(String name, LoopType loopType) {
	public enum LoopType {
		DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP
	}
}
