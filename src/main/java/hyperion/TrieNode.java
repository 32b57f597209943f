package hyperion;

/**
 * A node of a persistent hash map's trie (kotlinx.collections.immutable's TrieNode). Compose's
 * copy of kotlinx.collections.immutable does the work; this keeps the argument order the callers
 * use: hash, shift, key (and value).
 */
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<>(0, 0, new Object[0]));

    public final androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<Object, Object> trie;

    public TrieNode(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<Object, Object> trie) {
        this.trie = trie;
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
