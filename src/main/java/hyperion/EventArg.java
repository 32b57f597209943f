package hyperion;

/** The argument of an event callback whose value the callback does not read. */
public final class EventArg {
}
