package hyperion;

/** The handler of one drop: the dispatcher that started it and the callbacks it reports to. */
public final class DragHandler {
    public final Dispatcher dispatcher;
    public final AnimationCallbacks callbacks;

    public DragHandler(Dispatcher dispatcher, AnimationCallbacks callbacks) {
        this.dispatcher = dispatcher;
        this.callbacks = callbacks;
    }
}
