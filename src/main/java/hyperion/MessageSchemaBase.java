package hyperion;

/**
 * The schema of a message type in the app's own copy of the protobuf runtime (protobuf's Schema):
 * creates, sizes, compares, merges, reads, writes and freezes messages of that type.
 */
public interface MessageSchemaBase {
    ProtoMessageType getFieldSet();

    int getSerializedSize(ProtoMessageType message);

    boolean isEqual(ProtoMessageType first, ProtoMessageType second);

    boolean isInitialized(Object message);

    void mergeFrom(Object message, Object other);

    void readFrom(Object message, Controller2 controller);

    void writeTo(Object message, ReaderSource reader, ExtensionRegistry2 registry);

    int hashCodeOf(ProtoMessageType message);

    void makeImmutable(Object message);
}
