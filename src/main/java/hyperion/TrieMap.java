/*
 * Keeps a map that can be changed in place over a persistent hash map's trie. The constructor
 * opens Compose's builder on the given map's trie and size, and every read or change goes to that
 * builder. After construction and after each put, remove and clear, changed copies the builder's
 * current node (wrapped in a TrieNode) and its modification count into root and modCount.
 */
package hyperion;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * The mutable builder of a persistent hash map (kotlinx.collections.immutable's
 * PersistentHashMapBuilder; Compose's copy does the work). root and modCount follow the builder
 * after each change, for the key iterator (MapKeyIterator).
 */
public final class TrieMap extends AbstractMap {
    private final Map builder;
    public TrieNode root;
    public int modCount;

    public TrieMap(ImmutableHashMap map) {
        builder = new PersistentHashMap(map.node.trie, map.size).builder();
        // Fills root and modCount before any change, so both hold values from the start.
        changed();
    }

    @Override
    public Set entrySet() {
        return builder.entrySet();
    }

    @Override
    public Object get(Object key) {
        return builder.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        Object previous = builder.put(key, value);
        changed();
        return previous;
    }

    @Override
    public Object remove(Object key) {
        Object previous = builder.remove(key);
        changed();
        return previous;
    }

    @Override
    public void clear() {
        builder.clear();
        changed();
    }

    private void changed() {
        // The field is typed as Map, so this cast is needed to reach the builder's node and count
        // accessors.
        PersistentHashMapBuilder real = (PersistentHashMapBuilder) builder;
        root = new TrieNode(real.getNode$runtime_release());
        modCount = real.getModCount$runtime_release();
    }
}
