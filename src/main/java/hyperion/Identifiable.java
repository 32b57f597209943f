package hyperion;

/** A type that has an identity; adds no members of its own. */
public interface Identifiable {
}
