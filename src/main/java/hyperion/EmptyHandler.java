package hyperion;

/** BaseCallback's empty handler (BaseCallback.EMPTY_HANDLER): it ignores every event. */
public final class EmptyHandler extends BaseCallback {
    @Override
    public void handleEvent(EventData data) {
    }
}
