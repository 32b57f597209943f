package hyperion;

/** A scale of animation durations (Compose's MotionDurationScale): 1 plays them at their length. */
public interface Scalable {
    float getScale();
}
