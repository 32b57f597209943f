package hyperion;

/** Takes a packed value (an offset) with a tag saying what it is. */
public interface PackedValueSink {
    void submit(int tag, long packed);
}
