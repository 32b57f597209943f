package hyperion;

import java.io.IOException;

/** Where a ValueEncoder adds a value's fields (Firebase encoders' ObjectEncoderContext). */
public interface EncoderContext {
    EncoderContext add(FieldSerializer field, Object value) throws IOException;

    EncoderContext add(FieldSerializer field, long value) throws IOException;
}
