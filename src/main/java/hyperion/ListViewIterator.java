package hyperion;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

/**
 * Compose's vector list iterator: walks a list from a start index, reading and writing through
 * it. The mode says which kind of view (ListView) it walks; both walk alike.
 */
public final class ListViewIterator implements ListIterator, KMutableListIterator {
    public final List list;
    public final int mode;
    public int index;
    // Index of the element last returned by next() or previous(), which set() replaces.
    public int lastIndex;

    public ListViewIterator(List list, int index, int mode) {
        this.list = list;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        lastIndex = index;
        return list.get(index++);
    }

    @Override
    public void remove() {
        index--;
        list.remove(index);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public Object previous() {
        index--;
        lastIndex = index;
        return list.get(index);
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(Object element) {
        list.add(index, element);
        index++;
    }

    @Override
    public void set(Object element) {
        list.set(lastIndex, element);
    }
}
