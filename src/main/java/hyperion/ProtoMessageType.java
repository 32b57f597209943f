package hyperion;

/**
 * The generated-message base of the app's own copy of the protobuf runtime (protobuf's
 * GeneratedMessageLite, as its schemas see it): the unknown fields it carries, a new mutable
 * instance, and its operations by number (5: a new builder).
 */
public abstract class ProtoMessageType implements MessageLike {
    public UnknownFieldStore unknownFields = new UnknownFieldStore(0, new int[0], new Object[0], false);

    public abstract ProtoMessageType newMutableInstance();

    public abstract Object callMethod(int method);
}
