package hyperion;

/** A message builder of the app's own copy of the protobuf runtime: builds its message. */
public interface FieldSetHolder {
    ProtoMessageType build();
}
