package hyperion;

import java.util.HashMap;

/** The modules a script can require, by name: each a factory (Callable) that makes the module's value. */
public final class FunctionRegistry {
    public final HashMap factories = new HashMap();
}
