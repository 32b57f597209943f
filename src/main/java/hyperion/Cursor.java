package hyperion;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

/**
 * One level of a trie key iterator (kotlinx.collections.immutable's TrieNodeKeysIterator): walks
 * a node's buffer, first its entries (key/value pairs up to dataSize), then its child nodes.
 */
public final class Cursor {
    public Object[] entries = new Object[0];
    public int dataSize;
    public int index;

    public void reset(Object[] entries, int dataSize, int index) {
        this.entries = entries;
        this.dataSize = dataSize;
        this.index = index;
    }

    public boolean hasNextKey() {
        return index < dataSize;
    }

    /** The key at the cursor; the cursor moves past its key/value pair. */
    public Object next() {
        index += 2;
        return entries[index - 2];
    }

    public boolean hasNextNode() {
        return index >= dataSize && index < entries.length;
    }

    @SuppressWarnings("unchecked")
    public hyperion.TrieNode currentNode() {
        return new hyperion.TrieNode((TrieNode<Object, Object>) entries[index]);
    }

    public void moveToNextNode() {
        index++;
    }
}
