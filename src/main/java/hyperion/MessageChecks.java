package hyperion;

/** Checks of the app's own copy of the protobuf runtime. */
public final class MessageChecks {

    private MessageChecks() {
    }

    /** Reaches the extensions of a message: none of the app's messages is extendable, so it fails. */
    public static void verify(Object message) {
        throw new ClassCastException(message.getClass().getName() + " is not an extendable message");
    }
}
