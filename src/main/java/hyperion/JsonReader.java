package hyperion;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * The animation parsers' JSON reader (Lottie's JsonReader; Lottie is not on the class path). Gson's
 * JsonReader does the reading. peek() gives the token as an int, 1 + its place in BEGIN_ARRAY,
 * END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT.
 * selectName returns the name's index in the options, or -1 and leaves the name for skipName.
 * Read errors are thrown as UncheckedIOException.
 */
public class JsonReader {
    public static final int NAME = 5;

    /** The escapes of the characters below 128 that a JSON string can't hold as they are. */
    public static final String[] STRING_TABLE = new String[128];

    static {
        for (int i = 0; i <= 0x1f; i++) {
            STRING_TABLE[i] = String.format("\\u%04x", i);
        }
        STRING_TABLE['"'] = "\\\"";
        STRING_TABLE['\\'] = "\\\\";
        STRING_TABLE['\t'] = "\\t";
        STRING_TABLE['\b'] = "\\b";
        STRING_TABLE['\n'] = "\\n";
        STRING_TABLE['\r'] = "\\r";
        STRING_TABLE['\f'] = "\\f";
    }

    public final com.google.gson.stream.JsonReader reader;
    /** A name selectName read but did not match; skipName drops it. */
    private String pendingName;

    public JsonReader(Reader in) {
        this.reader = new com.google.gson.stream.JsonReader(in);
    }

    public int peek() {
        if (pendingName != null) return NAME;
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int selectName(NameOptions options) {
        try {
            if (pendingName == null) {
                if (reader.peek() != JsonToken.NAME) return -1;
                pendingName = reader.nextName();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (int i = 0; i < options.strings.length; i++) {
            if (options.strings[i].equals(pendingName)) {
                pendingName = null;
                return i;
            }
        }
        return -1;
    }

    public void skipName() {
        if (pendingName != null) {
            pendingName = null;
            return;
        }
        try {
            reader.nextName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean hasNext() {
        if (pendingName != null) return true;
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginArray() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endArray() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginObject() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endObject() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String nextString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public double nextDouble() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int nextInt() {
        try {
            return reader.nextInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean nextBoolean() {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipValue() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
