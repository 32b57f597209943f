package hyperion;

/**
 * The connection a MultiRoleHolder of type 5 is made with, next to its URL and name; the holder
 * only keeps it.
 */
public final class ProviderConnection {
}
