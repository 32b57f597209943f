package hyperion;

/** The result of a frame request: the frame's time in nanoseconds. */
public final class FrameToken {
    public final long frameTimeNanos;

    public FrameToken(long frameTimeNanos) {
        this.frameTimeNanos = frameTimeNanos;
    }
}
