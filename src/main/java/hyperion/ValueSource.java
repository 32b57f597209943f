package hyperion;

/**
 * An animation over time between a start and an end value (Compose's vectorized animation spec):
 * its length in nanoseconds and the value it gives at a time.
 */
public interface ValueSource {
    long getDuration(Value startValue, Value endValue, Value defValue);

    Value getEndValue(long currentTimeNanos, Value startValue, Value endValue, Value defValue);

    Value getStartValue(long currentTimeNanos, Value startValue, Value endValue, Value defValue);

    Value getValue(Value startValue, Value endValue, Value defValue);

    boolean isInfinite();
}
