package hyperion;

/** What a ContextFactory builds for a service; adds no members of its own. */
public interface ServiceHandle {
}
