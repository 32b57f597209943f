/*
 * Walks an ImmutableList in both directions with a cursor that sits between elements, ranging from
 * 0 to the size read at construction. next reads at the cursor and then advances, while previous
 * steps back first and then reads. add and set throw UnsupportedOperationException.
 */
package hyperion;

import java.util.ListIterator;

public final class IndexedListIterator extends ReadOnlyIterator implements ListIterator {
    public final int size;
    /**
     * Index of the element next would return; previousIndex is one less, so it is -1 when the
     * cursor is 0.
     */
    public int cursor;
    public final ImmutableList list;

    public IndexedListIterator(ImmutableList list, int index) {
        super(0);
        int size = list.size();
        // The start index is checked against the size before any field is set, and the size is
        // read only here, so hasNext compares against this value.
        LauncherUtils.checkIndex(index, size);
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return getElement(i);
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Example: with cursor 2, previous moves the cursor to 1 and returns element 1, so a
            // following next returns that same element.
            int i = this.cursor - 1;
            this.cursor = i;
            return getElement(i);
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
