package hyperion;

/** Applies a step of a scroll animation: returns how much of delta was consumed. */
public interface Interpolator {
    float interpolate(Easing easing, float delta);
}
