package hyperion;

import java.util.List;

/** A list of a protobuf message field (protobuf's ProtobufList): gives a mutable copy with room for more. */
public interface TypedList extends List {
    TypedList mutableCopyWithCapacity(int capacity);
}
