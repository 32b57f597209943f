package hyperion;

import java.util.Collections;
import java.util.Map;

/**
 * A field of an encoded value (Firebase encoders' FieldDescriptor): its name and its properties,
 * keyed by property type (SpanType for the protobuf tag).
 */
public final class FieldSerializer {
    public final String name;
    public final Map properties;

    public FieldSerializer(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldSerializer of(String name) {
        return new FieldSerializer(name, Collections.emptyMap());
    }
}
