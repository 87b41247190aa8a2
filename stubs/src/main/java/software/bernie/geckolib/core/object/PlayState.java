package software.bernie.geckolib.core.object;

/** Stand-in for GeckoLib's PlayState (not GeckoLib's code). */
public enum PlayState {
	CONTINUE, STOP
}
