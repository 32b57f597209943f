package hyperion;

/**
 * Converts values of one type to and from JSON (Gson's TypeAdapter), over the Gson writer and
 * reader wrappers. Its callers name the read method read or readValue; each forwards to the
 * other, so an adapter overrides one of them.
 */
public abstract class BaseTypeAdapter {
    public abstract void write(JsonWriterOutput writer, Object value);

    public Object read(JsonReaderInput reader) {
        return readValue(reader);
    }

    public Object readValue(JsonReaderInput reader) {
        return read(reader);
    }
}
