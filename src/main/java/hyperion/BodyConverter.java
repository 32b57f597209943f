package hyperion;

import java.lang.reflect.Type;

/** Converts a response body to a type; null when this converter does not handle the type. */
public interface BodyConverter {
    Object convert(String body, Type type);
}
