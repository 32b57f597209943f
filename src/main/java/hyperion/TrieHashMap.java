package hyperion;

import java.util.AbstractMap;
import java.util.Set;

/**
 * A persistent hash map over a TrieNode and its size (kotlinx.collections.immutable's
 * PersistentHashMap); entries come from Compose's copy of that map over the same trie.
 */
public class TrieHashMap extends AbstractMap {
    public final TrieNode node;
    public final int size;

    public TrieHashMap(TrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return node.containsKey(key == null ? 0 : key.hashCode(), 0, key);
    }

    @Override
    public Object get(Object key) {
        return node.get(key == null ? 0 : key.hashCode(), 0, key);
    }

    @Override
    public Set entrySet() {
        return new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap<>(node.trie, size).entrySet();
    }
}
