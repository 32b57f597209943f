/*
 * Base for read-only random-access lists, where subclasses supply size and get and the queries,
 * equality, hashing and copying here are built on those two calls. Each index-based mutator throws
 * UnsupportedOperationException. Iteration goes through IndexedListIterator objects over this
 * list, with one shared iterator for any empty list.
 */
package hyperion;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess
{
    public final void add(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }
    
    public final boolean addAll(final int n, final Collection collection) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * A null argument is never contained, because indexOf returns -1 for null without scanning.
     */
    public final boolean contains(final Object o) {
        return this.indexOf(o) >= 0;
    }
    
    public final boolean equals(Object iterator) {
        if (iterator == this) {
            return true;
        }
        if (!(iterator instanceof List)) {
            return false;
        }
        final List list = (List)iterator;
        final int size = this.size();
        if (size != list.size()) {
            return false;
        }
        // Sizes already match, so for an indexable other list an element-by-element get comparison
        // decides the result; a null element matches only null.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; ++i) {
                final Object value = this.get(i);
                iterator = list.get(i);
                if (value != iterator && (value == null || !value.equals(iterator))) {
                    return false;
                }
            }
            return true;
        }
        // Otherwise both lists are walked in step, and the result is true only if both iterators
        // run out together after every pair matched.
        final Iterator listIterator = this.listIterator();
        iterator = list.iterator();
        Object next;
        Object next2;
        do {
            if (!listIterator.hasNext()) {
                return !((Iterator)iterator).hasNext();
            }
            if (!((Iterator)iterator).hasNext()) {
                return false;
            }
            next = listIterator.next();
            next2 = ((Iterator)iterator).next();
        } while (next == next2 || (next != null && next.equals(next2)));
        return false;
    }
    
    public final int hashCode() {
        int i = 0;
        int n = 1;
        while (i < this.size()) {
            // Uses the same 31-based formula as List.hashCode, so equal lists hash alike: for [a,
            // b] the result is (31 + a.hashCode()) * 31 + b.hashCode().
            n = n * 31 + this.get(i).hashCode();
            ++i;
        }
        return n;
    }
    
    public final int indexOf(final Object o) {
        if (o == null) {
            return -1;
        }
        for (int size = this.size(), i = 0; i < size; ++i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }
    
    public final Iterator iterator() {
        return this.listIterator(0);
    }
    
    public final int lastIndexOf(final Object o) {
        if (o == null) {
            return -1;
        }
        for (int i = this.size() - 1; i >= 0; --i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }
    
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }
    
    public ImmutableList subList(final int n, final int n2) {
        Preconditions.checkPositionIndexes(n, n2, this.size());
        final int n3 = n2 - n;
        // The full range returns this list and an empty range returns the shared empty list; any
        // other range gives a view of length n2 - n starting at n, so subList(2, 5) gives
        // ImmutableSubList(this, 2, 3).
        if (n3 == this.size()) {
            return this;
        }
        if (n3 == 0) {
            return ImmutableLists.EMPTY;
        }
        return new ImmutableSubList(this, n, n3);
    }
    
    @Override
    public int copyIntoArray(final Object[] array) {
        // Copies from index 0 and returns the count; the array needs at least size() slots, or the
        // write throws.
        for (int size = this.size(), i = 0; i < size; ++i) {
            array[i] = this.get(i);
        }
        return this.size();
    }
    
    public final Object remove(final int n) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Routes to the default List implementation.
     */
    public void replaceAll(final UnaryOperator unaryOperator) {
        List.super.replaceAll(unaryOperator);
    }
    
    public final Object set(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }
    
    public void sort(final Comparator comparator) {
        List.super.sort(comparator);
    }
    
    static {
        // Shared iterator at position 0 over the empty list, returned for every empty list.
        EMPTY = new IndexedListIterator(ImmutableLists.EMPTY, 0);
    }
    
    public final IndexedListIterator listIterator(final int n) {
        final int size = this.size();
        // Valid starts run from 0 through size inclusive, so n == size places the iterator at the
        // end; any other n goes to Errors.raise.
        if (n < 0 || n > size) {
            Errors.raise(Preconditions.badPositionIndex("index", n, size));
            return null;
        }
        if (this.isEmpty()) {
            return ImmutableList.EMPTY;
        }
        return new IndexedListIterator(this, n);
    }
    
    public static final IndexedListIterator EMPTY;
}
