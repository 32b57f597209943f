package hyperion;

import java.lang.reflect.Type;

/** Converts a JSON response body to any type with Gson. */
public final class JsonConverterFactory implements BodyConverter {
    public final JsonMapper mapper;

    public JsonConverterFactory(JsonMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object convert(String body, Type type) {
        return mapper.gson.fromJson(body, type);
    }
}
