package hyperion;

/**
 * A trim of a path (Lottie's trim path content): start and end in percent, offset in degrees;
 * a hidden trim is not applied.
 */
public final class TrimSegment {
    public boolean hidden;
    public Value start;
    public Value end;
    public Value offset;

    /** The current value of an animated float. */
    public interface Value {
        float getFloatValue();
    }
}
