package hyperion;

/** Dispatches to the listeners of the ListenerHolder that owns it. */
public final class ListenerDispatcher {
    public final ListenerHolder holder;

    public ListenerDispatcher(ListenerHolder holder) {
        this.holder = holder;
    }
}
