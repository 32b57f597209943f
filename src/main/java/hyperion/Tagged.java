package hyperion;

/** A type that carries a tag; adds no members of its own. */
public interface Tagged {
}
