/*
 * Iterates the keys of a TrieMap, using one Cursor per trie level inherited from BaseIterator.
 * next records the key it returns so that remove can delete that key through the map's key set.
 * modCount is compared with expectedModCount to detect changes made outside the iterator. After a
 * removal with entries still left, seekNode walks down again from the root using the hash of the
 * key that was next, rebuilding the cursor at each level.
 */
package hyperion;

public class MapKeyIterator extends BaseIterator {
    public boolean canRemove;

    public final TrieMap map;

    public int expectedModCount;
    public Object lastValue;

    public MapKeyIterator(TrieMap map, Cursor[] cursors) {
        super(map.root, cursors);
        this.map = map;
        expectedModCount = map.modCount;
    }

    public final void seekNode(int hash, TrieNode node, Object value, int depth) {
        Cursor[] cursors = (Cursor[]) this.cursors;
        // Each level consumes 5 hash bits, so from depth 7 (shift 35) no bits are left and the
        // node holds colliding entries. These are scanned two slots at a time, key then value.
        if (depth * 5 > 30) {
            // Past the last hash level the node holds colliding entries, so scan them linearly.
            Cursor cursor = cursors[depth];
            Object[] content = node.content;
            cursor.reset(content, content.length, 0);
            // The loop assumes the key is present in this node; it compares only the key slots.
            while (!ColorUtil.equalsNullable(
                    cursors[depth].entries[cursors[depth].index], value)) {
                cursors[depth].index += 2;
            }
            this.depth = depth;
            return;
        }

        int fBit = 1 << HashUtil.fragment(hash, depth * 5);
        if (node.hasData(fBit)) {
            int valueIndex = node.valueAt(fBit);
            // Key/value pairs occupy the first bitCount(dataMap)*2 slots; for example, three data
            // bits give a 6-slot limit. The cursor stops there and does not run into child slots.
            cursors[depth].reset(node.content, Integer.bitCount(node.dataMap) * 2, valueIndex);
            this.depth = depth;
        } else {
            int childIndex = node.indexOf(fBit);
            TrieNode child = node.childAt(childIndex);
            // This level's cursor is left on the child, then the recursion positions the deeper
            // cursors.
            cursors[depth].reset(node.content, Integer.bitCount(node.dataMap) * 2, childIndex);
            seekNode(hash, child, value, depth + 1);
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        // If the map changed since the iterator last synced, an error is logged and null is
        // returned.
        if (map.modCount == expectedModCount) {
            if (hasNext) {
                Cursor cursor = ((Cursor[]) cursors)[depth];
                // The key is read before super.next advances the cursor, so remove deletes exactly
                // the key that was returned.
                lastValue = cursor.entries[cursor.index];
                canRemove = true;
                return super.next();
            }
            Errors.fail();
            return null;
        }
        Logger.logError();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Only one remove is allowed per call to next.
        if (!canRemove) {
            throw new IllegalStateException();
        }
        if (hasNext) {
            if (hasNext) {
                Cursor cursor = ((Cursor[]) cursors)[this.depth];
                // Captures the key that follows the removed one before the removal can reshape the
                // trie.
                Object obj = cursor.entries[cursor.index];

                Object previous = lastValue;
                CollectionsCompat.keySetOf(map).remove(previous);

                // Re-position the cursors on the entry that followed the removed one.
                seekNode(obj != null ? obj.hashCode() : 0, map.root, obj, 0);
            } else {
                Errors.fail();
                return;
            }
        } else {
            // No entries remain, so nothing needs repositioning after the removal.
            Object previous = lastValue;
            CollectionsCompat.keySetOf(map).remove(previous);
        }
        lastValue = null;
        canRemove = false;
        // Resyncs with the map so this iterator's own removal does not count as an outside change.
        expectedModCount = map.modCount;
    }
}
