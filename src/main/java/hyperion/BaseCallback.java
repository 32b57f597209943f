package hyperion;

/**
 * Base callback whose onEvent does nothing by default, so subclasses need only implement
 * handleEvent.
 */
public abstract class BaseCallback {
    public static final EmptyHandler EMPTY_HANDLER = new EmptyHandler();

    public void onEvent(CallbackEvent event) {
    }

    public abstract void handleEvent(EventData data);
}
