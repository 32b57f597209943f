package hyperion;

import java.util.List;

/** Items laid out within bounds: the items, and the minimum and maximum size, each a pair of floats packed in a long. */
public final class BoundsSpec {
    public final List items;
    public final long min;
    public final long max;

    public BoundsSpec(List items, long min, long max) {
        this.items = items;
        this.min = min;
        this.max = max;
    }
}
