package hyperion;

/** Growth of the app's protobuf primitive lists: the next array capacity for a full one. */
public final class Empty {

    private Empty() {
    }

    /** size * multiplier / divisor + add, but at least minimum (lists grow by half, to 10 at least). */
    public static int newCapacity(int size, int multiplier, int divisor, int add, int minimum) {
        return Math.max(size * multiplier / divisor + add, minimum);
    }
}
