package hyperion;

/** Listener a ContextFactory hands to the service it builds; adds no members of its own. */
public interface ServiceListener {
}
