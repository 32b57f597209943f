package hyperion;

/**
 * The source a MultiRoleHolder of type 2 is made from; the holder only keeps it.
 */
public final class SourceData {
}
