package hyperion;

/** Handles a call that was held back: its two targets, the delay, whether it is forced, and an extra argument. */
public interface DelayedCallHandler {
    void handle(CallTarget primary, CallTarget secondary, long delayMillis, boolean force, Object extra);
}
