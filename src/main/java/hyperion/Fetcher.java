package hyperion;

/**
 * An argument of compiled composables whose class no file of the tree shows: the restart lambdas
 * (ApplyFunction, LayoutAction, ItemBinding, HotspotFunction, SessionHandler ...) only keep it and
 * pass it on, so it has no members.
 */
public interface Fetcher {
}
