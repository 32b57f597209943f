package hyperion;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Gson's JsonReader (which it wraps and which does the reading) under the forms the type
 * adapters use: peek gives the token as its JsonToken ordinal plus one (9 null, 10 end of
 * document), strictness is Gson's Strictness as its ordinal plus one (1 lenient, 2 legacy strict,
 * 3 strict) and is handed to the reader before each read, and getPath(true) is the previous path.
 * IOExceptions pass through unchanged, without being declared.
 */
public final class JsonReaderInput {
    public final JsonReader reader;
    public int strictness;

    public JsonReaderInput(Reader in) {
        this.reader = new JsonReader(in);
        this.strictness = reader.getStrictness().ordinal() + 1;
    }

    private JsonReader reader() {
        reader.setStrictness(Strictness.values()[strictness - 1]);
        return reader;
    }

    public int peek() {
        try {
            return reader().peek().ordinal() + 1;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void beginObject() {
        try {
            reader().beginObject();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void endObject() {
        try {
            reader().endObject();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public boolean hasNext() {
        try {
            return reader().hasNext();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public String nextName() {
        try {
            return reader().nextName();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void nextNull() {
        try {
            reader().nextNull();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public String nextString() {
        try {
            return reader().nextString();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public double nextDouble() {
        try {
            return reader().nextDouble();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public int nextInt() {
        try {
            return reader().nextInt();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void skipValue() {
        try {
            reader().skipValue();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // A number by Gson's default number policy, LAZILY_PARSED_NUMBER (MiscUtils.readNumber's
    // policy 2).
    public Number readNumber() {
        return MiscUtils.readNumber(2, this);
    }

    // The path of the value just read (previous) or of the one to read next.
    public String getPath(boolean previous) {
        return previous ? reader.getPreviousPath() : reader.getPath();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
