package hyperion;

/**
 * How NodeState.load puts an entry on the back stack: DEFAULT is a plain navigation, with no saved
 * entries to restore around it.
 */
public enum LoadMode {
    DEFAULT
}
