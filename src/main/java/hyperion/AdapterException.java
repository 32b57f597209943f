package hyperion;

import com.google.gson.JsonParseException;

/** JSON that does not match the type read from it (Gson's JsonSyntaxException; as that is final, this is the JsonParseException it extends). */
public final class AdapterException extends JsonParseException {
    public AdapterException(String message) {
        super(message);
    }

    public AdapterException(String message, Throwable cause) {
        super(message, cause);
    }

    public AdapterException(Throwable cause) {
        super(cause);
    }
}
