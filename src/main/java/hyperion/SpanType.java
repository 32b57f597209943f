package hyperion;

/** The protobuf field property of a FieldSerializer: the field's tag number. */
public interface SpanType {
    int tag();
}
