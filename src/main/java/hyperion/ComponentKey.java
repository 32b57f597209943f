/*
 * Identifies a registry component by its class plus an optional qualifier; two keys match only
 * when both class and qualifier are equal, and the string form is the class name, prefixed by
 * @qualifier when one is set.
 */
package hyperion;

import java.util.Objects;

/** Names a component of a ComponentRegistry: its type, and the qualifier that sets it apart. */
public class ComponentKey {
    public final Object qualifier;
    public final Class<?> type;

    public ComponentKey(Object qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComponentKey)) return false;
        ComponentKey other = (ComponentKey) o;
        // A null qualifier equals only another null one.
        return type.equals(other.type) && Objects.equals(qualifier, other.qualifier);
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + Objects.hashCode(qualifier);
    }

    @Override
    public String toString() {
        return qualifier == null ? type.getName() : "@" + qualifier + " " + type.getName();
    }
}
