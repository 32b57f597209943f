package hyperion;

import java.io.OutputStream;
import java.util.Map;

/**
 * Where a protobuf message is written: the output stream, the message and value encoders by
 * class, and the encoder for types that have none.
 */
public final class ProtoWriter {
    public final OutputStream output;
    public final Map messageEncoders;
    public final Map valueEncoders;
    public final MessageEncoder fallbackEncoder;

    public ProtoWriter(OutputStream output, Map messageEncoders, Map valueEncoders,
            MessageEncoder fallbackEncoder) {
        this.output = output;
        this.messageEncoders = messageEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
