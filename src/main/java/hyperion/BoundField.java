package hyperion;

import java.lang.reflect.Field;

/**
 * One field of a reflectively bound class (Gson's ReflectiveTypeAdapterFactory.BoundField): its
 * JSON name, the field, the adapter of its type, whether a null read is left out (a primitive
 * field) and whether it is static final (which cannot be set).
 */
public final class BoundField {
    public final String name;
    public final Field field;
    public final BaseTypeAdapter typeAdapter;
    public final boolean skipNull;
    public final boolean staticFinal;

    public BoundField(String name, Field field, BaseTypeAdapter typeAdapter, boolean skipNull, boolean staticFinal) {
        this.name = name;
        this.field = field;
        this.typeAdapter = typeAdapter;
        this.skipNull = skipNull;
        this.staticFinal = staticFinal;
    }
}
