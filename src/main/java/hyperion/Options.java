package hyperion;

/**
 * An argument of a compiled composable whose class no file of the tree shows: ItemBinding (its
 * restart lambda) only keeps it and passes it on, so it has no members.
 */
public interface Options {
}
