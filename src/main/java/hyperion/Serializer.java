package hyperion;

import java.io.IOException;

/** A ValueEncoder whose encoders name their method write. */
public interface Serializer extends ValueEncoder {
    void write(Object value, Object context) throws IOException;

    @Override
    default void encode(Object value, Object context) throws IOException {
        write(value, context);
    }
}
