package hyperion;

/** A time window of the transport's client metrics: its start and end in milliseconds. */
public final class SpanData {
    public final long startMs;
    public final long endMs;

    public SpanData(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
