package hyperion;

/** Base type of holders; adds no members of its own. */
public abstract class AbstractHolder {
}
