package hyperion;

/**
 * A change the model hands to the launcher: it runs on the main thread against the launcher that
 * is bound at that time (ModelTask.post).
 */
public interface BubbleTextCallback {
    void applyTo(LauncherCallbacks callbacks);
}
