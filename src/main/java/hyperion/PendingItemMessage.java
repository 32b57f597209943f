package hyperion;

/**
 * A protobuf-lite message of the app that PageMessage (a repeated field) names; its message info is hidden, so its fields
 * are not known and it has none.
 */
public final class PendingItemMessage extends GeneratedMessageBase {
}
