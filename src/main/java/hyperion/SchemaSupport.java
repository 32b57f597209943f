package hyperion;

/** Shared schema steps of the app's own copy of the protobuf runtime (protobuf's SchemaUtil). */
public final class SchemaSupport {

    private SchemaSupport() {
    }

    /** Adds the unknown fields of other to those of message. */
    public static void mergeUnknownFields(UnknownFieldsHandler handler, Object message, Object other) {
        UnknownFieldStore theirs = UnknownFieldsHandler.fieldsOf(other);
        if (theirs.count != 0) {
            ((ProtoMessageType) message).unknownFields = UnknownFieldStore.merged(UnknownFieldsHandler.fieldsOf(message), theirs);
        }
    }
}
