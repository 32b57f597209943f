package hyperion;

import java.lang.reflect.Field;

/** Reflection helpers (Gson's ReflectionHelper). */
public final class Reflection {
    private Reflection() {
    }

    // "field 'Declaring#name'" (with a capital F when uppercaseFirstLetter), for messages.
    public static String describe(Field field, boolean uppercaseFirstLetter) {
        return (uppercaseFirstLetter ? "Field" : "field") + " '" + field.getDeclaringClass().getName() + "#" + field.getName() + "'";
    }
}
