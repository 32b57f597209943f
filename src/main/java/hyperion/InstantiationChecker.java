package hyperion;

import java.lang.reflect.Modifier;

/** Why Gson can't instantiate a type (an interface or abstract class), or null when it can. */
public final class InstantiationChecker {
    private InstantiationChecker() {
    }

    public static String reasonFor(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for"
                    + " this type. Interface name: " + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter"
                    + " for this type. Class name: " + type.getName();
        }
        return null;
    }
}
