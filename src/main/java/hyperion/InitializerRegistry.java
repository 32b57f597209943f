/*
 * Builds, once when the class loads, the shared registry: a LinkedHashMap keyed by type key gets
 * one entry pairing the Initializer type key with a SwitchMapper, rejects a duplicate key, and its
 * values become the array InitializerSet is built from.
 */
package hyperion;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;

public abstract class InitializerRegistry {
    public static final InitializerSet registry;

    static {
        LinkedHashMap<TypeKey, InitializerEntry> m = new LinkedHashMap<>();
        SwitchMapper i = new SwitchMapper(16);
        TypeKey key = TypeKeys.of(Initializer.class);
        if (!m.containsKey(key)) {
            m.put(key, new InitializerEntry(key, i));
            Collection<InitializerEntry> entries = m.values();
            InitializerEntry[] array;
            // Copies the map's values into an array in insertion order, so here the set holds the
            // single Initializer entry.
            registry = new InitializerSet(Arrays.copyOf(array = entries.toArray(new InitializerEntry[0]), array.length));
        } else {
            ExceptionHelpers.throwIllegalArgumentChar("A `initializer` with the same `clazz` has already been added: ", key.getQualifiedName(), 46);
            // Unreachable when the helper throws.
            throw new IllegalStateException();
        }
    }
}
