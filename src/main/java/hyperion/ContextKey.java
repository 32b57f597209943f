package hyperion;

/**
 * Where an event goes (datatransport's TransportContext): the backend's name, extra bytes for it
 * (or null) and the priority; EventStore keeps one transport_contexts row per key.
 */
public final class ContextKey {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public ContextKey(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
