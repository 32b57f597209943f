package hyperion;

/**
 * A protobuf-lite message of the app that PageMessage (lastPage) names; its message info is hidden, so its fields
 * are not known and it has none.
 */
public final class LastPageMessage extends GeneratedMessageBase {
}
