/*
 * Forwards each write to Gson's JsonWriter and returns this, so calls chain. An IOException is
 * rethrown through sneakyThrow, which the compiler treats as unchecked. Callers must follow JSON's
 * order: a name comes before each value inside an object, or JsonWriter throws
 * IllegalStateException.
 */
package hyperion;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Gson's JsonWriter (which it wraps and which does the writing) under the names the type
 * adapters use. IOExceptions pass through unchanged, without being declared.
 */
public final class JsonWriterOutput {
    public final JsonWriter writer;

    public JsonWriterOutput(Writer out) {
        // No method here flushes or closes the writer, so the caller keeps ownership of out.
        this.writer = new JsonWriter(out);
    }

    public JsonWriterOutput beginObject() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            // T is inferred as RuntimeException and the cast is erased, so the original
            // IOException escapes unchanged. The leading throw tells the compiler that this path
            // ends.
            throw sneakyThrow(e);
        }
        return this;
    }

    public JsonWriterOutput endObject() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return this;
    }

    public JsonWriterOutput name(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return this;
    }

    public JsonWriterOutput value(String value) {
        try {
            // A null string is written as JSON null.
            writer.value(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return this;
    }

    public JsonWriterOutput value(Number value) {
        try {
            // A NaN or infinite value throws IllegalArgumentException unless the writer is
            // lenient.
            writer.value(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return this;
    }

    public JsonWriterOutput nullValue() {
        try {
            writer.nullValue();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return this;
    }

    public JsonWriterOutput writeNull() {
        return nullValue();
    }

    public JsonWriterOutput writeShort(short value) {
        try {
            // The short widens to value(long), so (short) -5 is written as -5.
            writer.value(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return this;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
