package hyperion;

import androidx.compose.animation.core.Easing;

/** One keyframe of a CacheConfig: the value at its time stamp and the easing that leads from it. */
public final class KeyframeEntry {
    public final Object value;
    public Easing easing;

    public KeyframeEntry(Object value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
