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

    /**
     * Whether this trie holds the same keys as other, with values that valueEquality calls equal
     * (kotlinx's TrieNode.equalsWith). Entries sit in slot order, so equal tries line up slot by
     * slot; only a collision node (no slot map) holds its pairs in any order.
     */
    public boolean equalsNode(TrieNode other, ValueEquality valueEquality) {
        if (trie == other.trie) {
            return true;
        }
        int nodeMap = nodeMap();
        if (dataMap != other.dataMap || nodeMap != other.nodeMap()) {
            return false;
        }
        if (dataMap == 0 && nodeMap == 0) {
            if (content.length != other.content.length) {
                return false;
            }
            for (int i = 0; i < other.content.length; i += 2) {
                int keyIndex = -1;
                for (int j = 0; j < content.length && keyIndex == -1; j += 2) {
                    if (ValueEquality.equal(content[j], other.content[i])) {
                        keyIndex = j;
                    }
                }
                if (keyIndex == -1 || !(Boolean) valueEquality.invoke(content[keyIndex + 1], other.content[i + 1])) {
                    return false;
                }
            }
            return true;
        }
        int valueSize = Integer.bitCount(dataMap) * 2;
        for (int i = 0; i < valueSize; i += 2) {
            if (!ValueEquality.equal(content[i], other.content[i]) || !(Boolean) valueEquality.invoke(content[i + 1], other.content[i + 1])) {
                return false;
            }
        }
        for (int i = valueSize; i < content.length; i++) {
            if (!childAt(i).equalsNode(other.childAt(i), valueEquality)) {
                return false;
            }
        }
        return true;
    }

    // The real node's slot map of child nodes (private there), read back through nodeIndex:
    // nodeIndex(mask) is content.length - 1 less the number of child nodes in the slots below mask.
    private int nodeMap() {
        int map = 0;
        int below = 0;
        for (int slot = 0; slot < 32; slot++) {
            int upTo = content.length - 1 - trie.nodeIndex$runtime_release(slot == 31 ? 0 : 1 << (slot + 1));
            if (upTo > below) {
                map |= 1 << slot;
            }
            below = upTo;
        }
        return map;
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
