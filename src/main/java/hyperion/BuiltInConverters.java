package hyperion;

import java.lang.reflect.Type;

/** The converter that always comes first: a String body is handed over as it is. */
public final class BuiltInConverters implements BodyConverter {
    public final int kind;

    public BuiltInConverters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(String body, Type type) {
        return type == String.class ? body : null;
    }
}
