package hyperion;

/**
 * Receives a CallbackResult through its single onResult method.
 */
public interface ResultCallback {
    void onResult(CallbackResult result);
}
