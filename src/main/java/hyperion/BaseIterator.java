package hyperion;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over a persistent hash map's trie (kotlinx.collections.immutable's
 * PersistentHashMapBaseIterator): cursors holds one Cursor per trie level down to depth, the level
 * whose cursor sits on the next key.
 */
public abstract class BaseIterator implements Iterator {
    // Above this depth a node's slots are picked by 5 hash bits; at it the node holds colliding keys.
    private static final int COLLISION_DEPTH = 7;

    public Cursor[] cursors;
    public int depth;
    public boolean hasNext = true;

    public BaseIterator(TrieNode root, Cursor[] cursors) {
        this.cursors = cursors;
        cursors[0].reset(root.content, Integer.bitCount(root.dataMap) * 2, 0);
        depth = 0;
        advance();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        Object key = cursors[depth].next();
        advance();
        return key;
    }

    // Moves down from level into child nodes until a cursor sits on a key; -1 when none is left.
    private int descend(int level) {
        Cursor cursor = cursors[level];
        if (cursor.hasNextKey()) {
            return level;
        }
        if (cursor.hasNextNode()) {
            TrieNode node = cursor.currentNode();
            if (level + 1 == COLLISION_DEPTH) {
                cursors[level + 1].reset(node.content, node.content.length, 0);
            } else {
                cursors[level + 1].reset(node.content, Integer.bitCount(node.dataMap) * 2, 0);
            }
            return descend(level + 1);
        }
        return -1;
    }

    // Puts the cursor of depth on the next key, climbing back up past exhausted nodes.
    private void advance() {
        if (cursors[depth].hasNextKey()) {
            return;
        }
        for (int level = depth; level >= 0; level--) {
            int found = descend(level);
            if (found == -1 && cursors[level].hasNextNode()) {
                cursors[level].moveToNextNode();
                found = descend(level);
            }
            if (found != -1) {
                depth = found;
                return;
            }
            if (level > 0) {
                cursors[level - 1].moveToNextNode();
            }
            cursors[level].reset(TrieNode.EMPTY.content, 0, 0);
        }
        hasNext = false;
    }
}
