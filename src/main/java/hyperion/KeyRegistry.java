package hyperion;

import java.util.Collections;
import java.util.List;

/** The migrations a new preference store runs by default: none. */
public final class KeyRegistry {
    public static final List<Object> defaultKeys = Collections.emptyList();

    private KeyRegistry() {
    }
}
