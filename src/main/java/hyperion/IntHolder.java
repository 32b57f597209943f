package hyperion;

/** One float of an animation value (Compose's AnimationVector1D), as the converters build it. */
public final class IntHolder {
    public final float value;

    public IntHolder(float value) {
        this.value = value;
    }
}
