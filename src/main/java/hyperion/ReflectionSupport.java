package hyperion;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

/** Gson's ReflectionHelper under the name its callers use. */
public final class ReflectionSupport {
    private ReflectionSupport() {
    }

    /** The constructor as Gson names it in its messages, e.g. "a.B(int, String)". */
    public static String describeConstructor(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
