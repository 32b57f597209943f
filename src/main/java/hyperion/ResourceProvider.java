package hyperion;

/** Provides resources; adds no members of its own. */
public interface ResourceProvider {
}
