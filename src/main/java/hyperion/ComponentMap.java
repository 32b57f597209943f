package hyperion;

import java.util.LinkedHashMap;

/** The saved-state providers of a registry, by key, in the order they were registered. */
public final class ComponentMap extends LinkedHashMap<Object, Object> {
    public final int kind;

    public ComponentMap(int kind) {
        this.kind = kind;
    }
}
