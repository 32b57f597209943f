package hyperion;

import com.google.gson.internal.ObjectConstructor;

/**
 * Gson's ObjectConstructor: makes a new instance of the type being read. Its callers name the one
 * method create or construct; each forwards to the other, so an implementor overrides one of them.
 */
public interface ObjectFactory extends ObjectConstructor<Object> {
    default Object create() {
        return construct();
    }

    @Override
    default Object construct() {
        return create();
    }
}
