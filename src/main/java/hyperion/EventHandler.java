package hyperion;

/** A handler that sends its event into the EventSink it is given (NullEventHandler posts event 8). */
public abstract class EventHandler {
    public abstract void handleEvent(EventSink sink);
}
