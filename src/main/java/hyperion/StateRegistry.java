package hyperion;

import java.util.LinkedHashMap;
import java.util.Map;

/** The registry of saved states, by key. */
public final class StateRegistry {
    public final Map<Object, Object> saved = new LinkedHashMap<>();
}
