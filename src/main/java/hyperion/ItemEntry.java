package hyperion;

/**
 * A protobuf-lite message of the app that ItemListMessage (repeated items) and ForwardingController names; its message info is hidden, so its fields
 * are not known and it has none.
 */
public final class ItemEntry extends GeneratedMessageBase {
}
