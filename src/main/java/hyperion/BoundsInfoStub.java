package hyperion;

/**
 * Stand-in that PatchClassLoader hands out for the bounds-info class (AdaptiveIconUtils.getBoundsInfoClass) when the loaded package
 * doesn't define it itself; only its class object is used.
 */
public final class BoundsInfoStub {
}
