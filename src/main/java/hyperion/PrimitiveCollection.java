package hyperion;

/** A protobuf list of primitive values (protobuf's LongList kind); LongArrayList is one. */
public interface PrimitiveCollection {
}
