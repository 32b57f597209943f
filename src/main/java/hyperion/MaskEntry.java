package hyperion;

import java.util.List;

/**
 * One mask of an animation layer: the animated shape of the mask and its animated opacity, each
 * a list of keyframes.
 */
public final class MaskEntry {
    public final Value shape;
    public final Value opacity;

    public MaskEntry(Value shape, Value opacity) {
        this.shape = shape;
        this.opacity = opacity;
    }

    /** An animatable value given by its keyframes (primary). */
    public static final class Value {
        public final List primary;

        public Value(List primary) {
            this.primary = primary;
        }

        /** An animation that runs over this value's keyframes. */
        public ShapeAnimation createAnimation() {
            return new ShapeAnimation(primary);
        }
    }
}
