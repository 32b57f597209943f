package hyperion;

import java.io.IOException;

/** Writes one kind of value's fields into an EncoderContext (Firebase encoders' ObjectEncoder). */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
