package hyperion;

/**
 * Reaches the unknown fields of a message of the app's own copy of the protobuf runtime
 * (protobuf's UnknownFieldSchema).
 */
public final class UnknownFieldsHandler {

    public static UnknownFieldStore fieldsOf(Object message) {
        return ((ProtoMessageType) message).unknownFields;
    }
}
