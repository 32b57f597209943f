package hyperion;

import java.io.IOException;

/** Writes one kind of message to a protobuf writer. */
public interface MessageEncoder {
    void encode(Object message, ProtoWriter writer) throws IOException;
}
