package hyperion;

/** The argument ReceiverInvokeFunction hands on to EventSink.handle; callers read no members of it. */
public interface EventPayload {
}
