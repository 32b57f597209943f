package hyperion;

/**
 * A node of a persistent hash map's trie (kotlinx.collections.immutable's TrieNode). Compose's
 * copy of kotlinx.collections.immutable does the work; this keeps the argument order the callers
 * use: hash, shift, key (and value).
 */
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<>(0, 0, new Object[0]));

    public final androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<Object, Object> trie;

    // The real node's buffer: its entries as key/value pairs, then its child nodes.
    public final Object[] content;
    // Bit i set when slot i of this node holds an entry (rather than a child node or nothing).
    public final int dataMap;

    public TrieNode(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<Object, Object> trie) {
        this.trie = trie;
        this.content = trie.getBuffer$runtime_release();
        int map = 0;
        for (int slot = 0; slot < 32; slot++) {
            if (trie.hasEntryAt$runtime_release(1 << slot)) {
                map |= 1 << slot;
            }
        }
        this.dataMap = map;
    }

    /** Whether the slot of positionMask (one bit) holds an entry. */
    public boolean hasData(int positionMask) {
        return trie.hasEntryAt$runtime_release(positionMask);
    }

    /** The index in content of the key of the entry at positionMask. */
    public int valueAt(int positionMask) {
        return trie.entryKeyIndex$runtime_release(positionMask);
    }

    /** The index in content of the child node at positionMask. */
    public int indexOf(int positionMask) {
        return trie.nodeIndex$runtime_release(positionMask);
    }

    /** The child node stored at index of content. */
    public TrieNode childAt(int index) {
        return new TrieNode(trie.nodeAtIndex$runtime_release(index));
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return trie.containsKey(hash, key, shift);
    }

    public Object get(int hash, int shift, Object key) {
        return trie.get(hash, key, shift);
    }

    // The trie with key set to value, or null when it already held that value.
    public ModificationResult put(int hash, int shift, Object key, Object value) {
        androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode.ModificationResult<Object, Object> result = trie.put(hash, key, value, shift);
        return result == null ? null : new ModificationResult(new TrieNode(result.getNode()), result.getSizeDelta());
    }

    /** The new node after a put and how the map's size changed (1 for a new key, 0 for a replaced value). */
    public static final class ModificationResult {
        public final TrieNode node;
        public final int sizeDelta;

        public ModificationResult(TrieNode node, int sizeDelta) {
            this.node = node;
            this.sizeDelta = sizeDelta;
        }
    }
}
