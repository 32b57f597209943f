package hyperion;

/** Called with each frame's time. */
public interface FrameCallback extends ValueFunction {
}
