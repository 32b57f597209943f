/*
 * Read-only window over a BaseList that maps index i to offset + i without copying elements.
 */
package hyperion;

import java.util.List;

public final class SubListView extends AbstractImmutableList {
    public final BaseList list;
    public final int offset;
    public final int size;

    public SubListView(BaseList baseList, int i4, int i5) {
        super(0);
        this.list = baseList;
        this.offset = i4;
        Numbers.checkPositionIndexes(i4, i5, baseList.itemCount());
        this.size = i5 - i4;
    }

    @Override // hyperion.AbstractImmutableList
    public final int elementCount() {
        return this.size;
    }

    @Override
    public final Object get(int i4) {
        Numbers.checkElementIndex(i4, this.size);
        return this.list.get(this.offset + i4);
    }

    @Override
    public final List subList(int i4, int i5) {
        Numbers.checkPositionIndexes(i4, i5, this.size);
        int i6 = this.offset;
        // Offsets compose against the base list: a view with offset 2 asked for subList(1, 3)
        // yields a view over base indexes 3 to 5, not a view of a view.
        return new SubListView(this.list, i4 + i6, i6 + i5);
    }
}
