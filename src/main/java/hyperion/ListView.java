/*
 * Presents a contiguous slice of a backing list as a mutable List, turning each view index into a
 * backing index by adding offset and tracking the slice's exclusive end in size. Each insert or
 * removal goes through the backing list and then moves the end index, so later backing elements
 * shift while the window keeps covering the same items. Both modes run the same logic and differ
 * only in which bounds checker validates indices and which flag is passed to ListViewIterator.
 * subList wraps this view itself, so a nested view's edits pass through this one and update its
 * end as well.
 */
package hyperion;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public final class ListView implements List, IndexedCollection {
  /**
   * Mode 0 selects ListBounds and iterator flag 0; any other value selects ListBoundsAlt and
   * iterator flag 1.
   */
  public final int mode;
  /**
   * Backing store for the elements; it is another ListView when this view was created by subList.
   */
  public final List list;
  /**
   * Inclusive start of the view in the backing list; it is final, so only the end index ever
   * moves.
   */
  public final int offset;
  // Exclusive end index of this view in the backing list.
  public int size;

  /**
   * Takes a start and an exclusive end, not a length: new ListView(list, 2, 5, 0) covers backing
   * indices 2, 3 and 4. The constructor does no bounds check of its own; subList checks the range
   * before calling it.
   */
  public ListView(List list, int offset, int size, int mode) {
    super();
    this.mode = mode;
    this.list = list;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public final int size() {
    // The count is the end minus the start, so offset 2 with end 5 gives 3.
    switch (this.mode) {
      case 0: {
        return this.size - this.offset;
      }
      default: {
        return this.size - this.offset;
      }
    }
  }

  @Override
  public final void add(int index, Object element) {
    // Index 1 in a view starting at 2 inserts at backing index 3; the end grows by one so the
    // view's former last element stays inside. No view-level index check is made here.
    switch (this.mode) {
      case 0: {
        this.list.add(this.offset + index, element);
        this.size += 1;
        return;
      }
      default: {
        this.list.add(this.offset + index, element);
        this.size += 1;
        return;
      }
    }
  }

  @Override
  public final boolean add(Object element) {
    // Inserts at the current end, just past the view's last element, and the post-increment then
    // grows the end; backing elements after the view shift right by one.
    switch (this.mode) {
      case 0: {
        List target = this.list;
        int position = this.size++;
        target.add(position, element);
        return true;
      }
      default: {
        List target = this.list;
        int position = this.size++;
        target.add(position, element);
        return true;
      }
    }
  }

  @Override
  public final boolean addAll(int index, Collection elements) {
    // The result is true whenever the given collection is non-empty, judged by its size rather
    // than by the backing list's own return value, and the end moves by that same size.
    switch (this.mode) {
      case 0: {
        this.list.addAll(this.offset + index, elements);
        int oldSize = this.size;
        this.size = oldSize + elements.size();
        boolean changed;
        if (elements.size() > 0) {
          changed = true;
        } else {
          changed = false;
        }
        return changed;
      }
      default: {
        this.list.addAll(this.offset + index, elements);
        int added = elements.size();
        this.size += added;
        boolean changed;
        if (added > 0) {
          changed = true;
        } else {
          changed = false;
        }
        return changed;
      }
    }
  }

  @Override
  public final boolean addAll(Collection elements) {
    // Inserts at the end index, so the new items follow the view's last element even when the
    // backing list holds more items after the view.
    switch (this.mode) {
      case 0: {
        this.list.addAll(this.size, elements);
        int oldSize = this.size;
        this.size = oldSize + elements.size();
        boolean changed;
        if (elements.size() > 0) {
          changed = true;
        } else {
          changed = false;
        }
        return changed;
      }
      default: {
        this.list.addAll(this.size, elements);
        int added = elements.size();
        this.size += added;
        boolean changed;
        if (added > 0) {
          changed = true;
        } else {
          changed = false;
        }
        return changed;
      }
    }
  }

  @Override
  public final void clear() {
    // Removes from the last view position down to offset, so each removal leaves the lower
    // positions still to be removed in place; with offset 2 and end 5 it removes backing indices
    // 4, 3 and 2. The loop is skipped for an empty view, and the end is then reset to offset.
    switch (this.mode) {
      case 0: {
        int start = this.offset;
        int position = this.size - 1;
        if (start <= position) {
          while (true) {
            this.list.remove(position);
            if (position == start) {
              break;
            }
            --position;
          }
        }

        this.size = start;
        return;
      }
      default: {
        int start = this.offset;
        int position = this.size - 1;
        if (start <= position) {
          while (true) {
            this.list.remove(position);
            if (position == start) {
              break;
            }
            --position;
          }
        }

        this.size = start;
        return;
      }
    }
  }

  @Override
  public final boolean contains(Object element) {
    // Scans backing indices from offset to end minus one using Intrinsics.areEqual, which counts
    // two nulls as equal and otherwise calls equals.
    switch (this.mode) {
      case 0: {
        int position = this.offset;

        for(int end = this.size; position < end; ++position) {
          if (Intrinsics.areEqual(this.list.get(position), element)) {
            return true;
          }
        }

        return false;
      }
      default: {
        int position = this.offset;

        for(int end = this.size; position < end; ++position) {
          if (Intrinsics.areEqual(this.list.get(position), element)) {
            return true;
          }
        }

        return false;
      }
    }
  }

  @Override
  public final boolean containsAll(Collection elements) {
    // Stops at the first element not found in the view; an empty argument yields true.
    switch (this.mode) {
      case 0: {
        Iterator it = elements.iterator();

        do {
          if (!it.hasNext()) {
            return true;
          }
        } while(this.contains(it.next()));

        return false;
      }
      default: {
        Iterator it = elements.iterator();

        do {
          if (!it.hasNext()) {
            return true;
          }
        } while(this.contains(it.next()));

        return false;
      }
    }
  }

  @Override
  public final Object get(int index) {
    // The index is validated against this view before offset is added.
    switch (this.mode) {
      case 0: {
        ListBounds.checkIndex(index, this);
        return this.list.get(this.offset + index);
      }
      default: {
        ListBoundsAlt.checkIndex(index, this);
        return this.list.get(this.offset + index);
      }
    }
  }

  @Override
  public final int indexOf(Object element) {
    // The result is relative to the view: a match at backing index 4 with offset 2 returns 2, and
    // -1 means no match.
    switch (this.mode) {
      case 0: {
        int position = this.offset;

        for(int end = this.size; position < end; ++position) {
          if (Intrinsics.areEqual(this.list.get(position), element)) {
            return position - this.offset;
          }
        }

        return -1;
      }
      default: {
        int position = this.offset;

        for(int end = this.size; position < end; ++position) {
          if (Intrinsics.areEqual(this.list.get(position), element)) {
            return position - this.offset;
          }
        }

        return -1;
      }
    }
  }

  @Override
  public final boolean isEmpty() {
    // Comparing the end with the start gives the same answer as size() == 0.
    switch (this.mode) {
      case 0: {
        return this.size == this.offset;
      }
      default: {
        return this.size == this.offset;
      }
    }
  }

  @Override public final Iterator iterator() {
    // The iterator starts at view index 0 and receives the flag that mode selects.
    switch (this.mode) {
      case 0: {
        return new ListViewIterator(this, 0, 0);
      }
      default: {
        return new ListViewIterator(this, 0, 1);
      }
    }
  }

  @Override
  public final int lastIndexOf(Object element) {
    // Walks backward from end minus one and stops after offset, so the first match found is the
    // last one; returns -1 when the view is empty or holds no match.
    switch (this.mode) {
      case 0: {
        int start = this.offset;
        int position = this.size - 1;
        if (start <= position) {
          while (true) {
            if (Intrinsics.areEqual(this.list.get(position), element)) {
              return position - start;
            }

            if (position == start) {
              break;
            }

            --position;
          }
        }

        return -1;
      }
      default: {
        int start = this.offset;
        int position = this.size - 1;
        if (start <= position) {
          while (true) {
            if (Intrinsics.areEqual(this.list.get(position), element)) {
              return position - start;
            }

            if (position == start) {
              break;
            }

            --position;
          }
        }

        return -1;
      }
    }
  }

  @Override public final ListIterator listIterator() {
    switch (this.mode) {
      case 0: {
        return new ListViewIterator(this, 0, 0);
      }
      default: {
        return new ListViewIterator(this, 0, 1);
      }
    }
  }

  /**
   * The start index is passed to the iterator without a check here.
   */
  @Override public final ListIterator listIterator(int index) {
    switch (this.mode) {
      case 0: {
        return new ListViewIterator(this, index, 0);
      }
      default: {
        return new ListViewIterator(this, index, 1);
      }
    }
  }

  @Override
  public final Object remove(int index) {
    // After the index check, offset + index is removed from the backing list and the end shrinks
    // by one, so the next element slides into the same view index.
    switch (this.mode) {
      case 0: {
        ListBounds.checkIndex(index, this);
        Object removed = this.list.remove(this.offset + index);
        this.size -= 1;
        return removed;
      }
      default: {
        ListBoundsAlt.checkIndex(index, this);
        Object removed = this.list.remove(this.offset + index);
        this.size -= 1;
        return removed;
      }
    }
  }

  @Override
  public final boolean remove(Object element) {
    // Removes only the first equal element in the window and shrinks the end by one; elements
    // outside the window are never examined.
    switch (this.mode) {
      case 0: {
        int position = this.offset;

        for(int end = this.size; position < end; ++position) {
          if (Intrinsics.areEqual(this.list.get(position), element)) {
            this.list.remove(position);
            --this.size;
            return true;
          }
        }

        return false;
      }
      default: {
        int position = this.offset;

        for(int end = this.size; position < end; ++position) {
          if (Intrinsics.areEqual(this.list.get(position), element)) {
            this.list.remove(position);
            --this.size;
            return true;
          }
        }

        return false;
      }
    }
  }

  /** This method returns `true` if the items changed afterwards, only
   *  returning `false` if the view is unchanged.
   */
  @Override
  public final boolean removeAll(Collection elements) {
    // Calls remove(Object) once per element of the argument, so each occurrence there removes at
    // most one match: removing [a] from a view [a, a] leaves [a], while removing [a, a] empties
    // it.
    switch (this.mode) {
      case 0: {
        int oldSize = this.size;
        Iterator it = elements.iterator();

        while(it.hasNext()) {
          this.remove(it.next());
        }

        boolean changed;
        if (oldSize != this.size) {
          changed = true;
        } else {
          changed = false;
        }

        return changed;
      }
      default: {
        int oldSize = this.size;
        Iterator it = elements.iterator();

        while(it.hasNext()) {
          this.remove(it.next());
        }

        boolean changed;
        if (oldSize != this.size) {
          changed = true;
        } else {
          changed = false;
        }

        return changed;
      }
    }
  }

  /** This method returns `true` if the items changed afterwards, only
   *  returning `false` if the view is unchanged.
   */
  @Override
  public final boolean retainAll(Collection elements) {
    // Walks backward so that a removal shifts only positions already visited; from a view [x, y,
    // z] with elements {y}, z and then x are removed and the end drops by two.
    switch (this.mode) {
      case 0: {
        int oldSize = this.size;
        int start = this.offset;
        int position = this.size - 1;
        if (start <= position) {
          while (true) {
            if (!elements.contains(this.list.get(position))) {
              this.list.remove(position);
              this.size += -1;
            }

            if (position == start) {
              break;
            }

            --position;
          }
        }

        boolean changed;
        if (oldSize != this.size) {
          changed = true;
        } else {
          changed = false;
        }

        return changed;
      }
      default: {
        int oldSize = this.size;
        int start = this.offset;
        int position = this.size - 1;
        if (start <= position) {
          while (true) {
            if (!elements.contains(this.list.get(position))) {
              this.list.remove(position);
              this.size += -1;
            }

            if (position == start) {
              break;
            }

            --position;
          }
        }

        boolean changed;
        if (oldSize != this.size) {
          changed = true;
        } else {
          changed = false;
        }

        return changed;
      }
    }
  }

  @Override
  public final Object set(int index, Object element) {
    // Replaces in place, so the end index is unchanged.
    switch (this.mode) {
      case 0: {
        ListBounds.checkIndex(index, this);
        return this.list.set(this.offset + index, element);
      }
      default: {
        ListBoundsAlt.checkIndex(index, this);
        return this.list.set(this.offset + index, element);
      }
    }
  }

  @Override public final List subList(int fromIndex, int toIndex) {
    // The new view wraps this view rather than the backing list, with fromIndex as its offset and
    // toIndex as its end, both counted in this view's indices. Its edits therefore call this
    // view's methods, which keeps this view's end in step.
    switch (this.mode) {
      case 0: {
        ListBounds.checkRange(this, fromIndex, toIndex);
        return new ListView(this, fromIndex, toIndex, 0);
      }
      default: {
        ListBoundsAlt.checkRange(this, fromIndex, toIndex);
        return new ListView(this, fromIndex, toIndex, 1);
      }
    }
  }

  @Override
  public final Object[] toArray() {
    // Both modes delegate to CollectionArrays with this view, so the array holds exactly the
    // view's elements in view order.
    switch (this.mode) {
      case 0: {
        return CollectionArrays.toArray(this);
      }
      default: {
        return CollectionArrays.toArray(this);
      }
    }
  }

  @Override
  public final Object[] toArray(Object[] array) {
    switch (this.mode) {
      case 0: {
        return CollectionArrays.toArray(this, array);
      }
      default: {
        return CollectionArrays.toArray(this, array);
      }
    }
  }
}
