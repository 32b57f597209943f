package hyperion;

/** Base type of map entries; adds no members of its own. */
public abstract class AbstractEntry {
}
