package hyperion;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * The values of an ImmutableHashMap (kotlinx.collections.immutable's PersistentHashMapValues;
 * callers pass kind 1); Compose's copy of the map walks the trie.
 */
public final class TrieMapCollection extends AbstractCollection {
    public final int kind;
    public final ImmutableHashMap map;

    public TrieMapCollection(int kind, ImmutableHashMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object element) {
        return map.containsValue(element);
    }

    @Override
    public Iterator iterator() {
        return new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap<Object, Object>(map.node.trie, map.size).values().iterator();
    }
}
