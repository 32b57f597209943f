package hyperion;

/** Scroll deltas summed between frames; the next frame hands pendingDelta on and resets it. */
public final class ScrollAccumulator {
    public float pendingDelta;
}
