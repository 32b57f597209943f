/*
 * Answers size and membership directly from the ImmutableHashMap. It builds Compose's persistent
 * map over the same trie and size only to iterate.
 */
package hyperion;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The key set (kind 0) or entry set (kind 1) of an ImmutableHashMap (kotlinx.collections.immutable's
 * PersistentHashMapKeys / PersistentHashMapEntries); Compose's copy of the map walks the trie.
 */
public final class TrieMapSetView extends AbstractSet {
    public final ImmutableHashMap map;
    public final int kind;

    public TrieMapSetView(ImmutableHashMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object element) {
        // Kind 0 is the key set; any other kind is handled as the entry set.
        if (kind == 0) {
            return map.containsKey(element);
        }
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Object value = map.get(entry.getKey());
        // An entry matches when the map holds its key with an equal value. When the entry's value
        // is null, a null from get does not prove the key is present, so containsKey decides.
        return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && map.containsKey(entry.getKey());
    }

    @Override
    public Iterator iterator() {
        androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap<Object, Object> real =
                new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap<>(map.node.trie, map.size);
        // Kind 0 walks the keys; any other kind walks the entries.
        return kind == 0 ? real.keySet().iterator() : real.entrySet().iterator();
    }
}
