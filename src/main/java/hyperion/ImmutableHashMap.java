/*
 * Implements a read-only hash-trie map made of a TrieNode root and a stored entry count. Lookups
 * hash the key, with null hashing to 0, and search from the root at shift 0. The key, value and
 * entry views wrap this map in TrieMapSetView or TrieMapCollection and pick their view with an
 * integer kind.
 */
package hyperion;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ImmutableHashMap extends AbstractImmutableMap {

    public static final ImmutableHashMap EMPTY = new ImmutableHashMap(TrieNode.EMPTY, 0);

    public final TrieNode node;

    public final int size;

    /**
     * The size is stored rather than computed, so it must equal the number of entries in node;
     * EMPTY pairs the empty node with 0.
     */
    public ImmutableHashMap(TrieNode node, int i) {
        this.node = node;
        this.size = i;
    }

    @Override
    public final Collection createValues() {
        return new TrieMapCollection(1, this);
    }

    @Override
    public boolean containsKey(Object obj) {
        int i = 0;
        if (obj != null) {
            i = obj.hashCode();
        }
        return this.node.containsKey(i, 0, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        // Comparing sizes first rejects maps of a different size without walking the trie.
        int size2 = getSize();
        Map map = (Map) obj;
        if (size2 != map.size()) {
            return false;
        }
        // When the other map is also trie-based, the roots are compared node by node; any other
        // Map falls back to the inherited entry-by-entry comparison.
        if (map instanceof ImmutableHashMap) {
            return this.node.equalsNode(((ImmutableHashMap) obj).node, ValueEquality.FOR_MAP);
        }
        if (map instanceof TrieMap) {
            return this.node.equalsNode(((TrieMap) obj).root, ValueEquality.FOR_MUTABLE_MAP);
        }
        return super.equals(obj);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Set createKeySet() {
        return new TrieMapSetView(this, 0);
    }

    @Override
    public Object get(Object obj) {
        int i;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        return this.node.get(i, 0, obj);
    }

    @Override
    public final Set createEntrySet() {
        return new TrieMapSetView(this, 1);
    }
}
