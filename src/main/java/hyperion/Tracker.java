package hyperion;

/**
 * An infinite transition: its animations (buffer of Item), the frame time they started at
 * (Long.MIN_VALUE before the first frame), and whether any of them still runs (settled).
 */
public final class Tracker {
    public final Buffer buffer = new Buffer();
    public final StateSource settled = new MutableValue(false);
    public long startTime = Long.MIN_VALUE;
}
