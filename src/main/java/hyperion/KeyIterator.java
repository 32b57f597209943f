/*
 * Walks the set behind a MapKeySetView by following the set's chain of links from its head index.
 * Each link packs the index of the following element, and removal goes through the view's
 * delegate.
 */
package hyperion;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a MapKeySetView's set in insertion order; remove drops the element last returned. */
public final class KeyIterator implements Iterator {
    /**
     * This end marker sits in head or in a link where there is no following element.
     */
    private static final int NONE = Integer.MAX_VALUE;

    public final MapKeySetView view;
    private int next;
    /**
     * A value of -1 means nothing can be removed, both before the first next and after a remove.
     */
    private int current = -1;

    public KeyIterator(MapKeySetView view) {
        this.view = view;
        this.next = view.source.head;
    }

    @Override
    public boolean hasNext() {
        return next != NONE;
    }

    @Override
    public Object next() {
        if (next == NONE) throw new NoSuchElementException();
        ObjectSet set = view.source;
        current = next;
        // The following index is in bits 31 to 61 of the current link; when those bits are all
        // ones the result is Integer.MAX_VALUE, which ends the walk.
        next = (int) ((set.links[current] >>> 31) & 0x7fffffffL);
        return set.elements[current];
    }

    @Override
    public void remove() {
        // A second remove, or one before next, does nothing instead of throwing.
        if (current != -1) {
            view.delegate.removeElementAt(current);
            current = -1;
        }
    }
}
