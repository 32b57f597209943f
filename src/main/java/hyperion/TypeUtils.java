package hyperion;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/** Type helpers of the JSON adapters: Gson's $Gson$Types, which does the work. */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }
}
