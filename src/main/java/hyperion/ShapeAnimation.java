package hyperion;

import java.util.List;

/** A keyframe animation over the given keyframes. */
public final class ShapeAnimation {
    public final List keyframes;

    public ShapeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
