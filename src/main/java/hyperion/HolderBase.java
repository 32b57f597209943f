package hyperion;

/** Base of holders; adds no members of its own. */
public abstract class HolderBase {
}
