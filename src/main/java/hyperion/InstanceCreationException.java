package hyperion;

import com.google.gson.JsonParseException;

/** An instance of a type could not be made for reading JSON into it (Gson's JsonIOException; as that is final, this is the JsonParseException it extends). */
public final class InstanceCreationException extends JsonParseException {
    public InstanceCreationException(String message) {
        super(message);
    }
}
