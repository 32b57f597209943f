/*
 * Message with a version field, two flags and two repeated lists of page and item entries. A
 * static block builds and registers one default instance, which dynamicMethod hands out along with
 * new instances and message info. Setters replace a list with a fresh copy before writing whenever
 * the current list is not mutable.
 */
package hyperion;

import java.util.List;

public final class ItemListMessage extends GeneratedMessageBase {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private int bitField;
    private int version;
    private boolean flagOne;
    private boolean flagTwo;
    private SliceableList pages;
    /**
     * Both lists start out as the same shared empty list object.
     */
    private SliceableList items = pages = ProtoArrayList.EMPTY_LIST;

    static {
        DEFAULT_INSTANCE = new ItemListMessage();
        GeneratedMessageBase.registerDefault(ItemListMessage.class, DEFAULT_INSTANCE);
    }
    public final ItemEntry getItem(int index) {
        return (ItemEntry)this.items.get(index);
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final SliceableList getItemsList() {
        return this.items;
    }
    public final PageEntry getPage(int index) {
        return (PageEntry)this.pages.get(index);
    }

    public final int getPagesCount() {
        return this.pages.size();
    }

    public final List getPagesList() {
        return this.pages;
    }

    public final int getVersion() {
        return this.version;
    }
    public final boolean hasVersion() {
        // Bit 0 of bitField records whether version is present.
        return (this.bitField & 1) != 0;
    }
    public final void setItem(int index, ItemEntry item) {
        SliceableList list = this.items;
        // Copy the list before writing when it is no longer mutable.
        if (!((AbstractGrowableList)list).isMutable) {
            int size = list.size();
            // The copy is requested with twice the current size, so 5 entries pass 10, and set
            // then writes into that copy.
            this.items = list.slice(size + size);
        }

        this.items.set(index, item);
    }
    public final void setPage(int index, PageEntry page) {
        SliceableList list = this.pages;
        if (!((AbstractGrowableList)list).isMutable) {
            int size = list.size();
            this.pages = list.slice(size + size);
        }

        this.pages.set(index, page);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // After the decrement, the original codes 1, 3, 4, 5 and 6 return the byte 1, message
        // info, a new message, a wrapper around the default instance and the default instance. Any
        // other code, 2 included, reaches throw null and so raises a NullPointerException.
        --method;
        if (method != 0) {
            int shift = 2 << 2;
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new AllAppsGroupDecoration(DEFAULT_INSTANCE);
                    }
                } else {
                    return new ItemListMessage();
                }
            } else {
                Object[] objects = new Object[]{"", "", "", PageEntry.class, "", ItemEntry.class, "", ""};
                ItemListMessage instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            }
        } else {
            return (byte)1;
        }
    }
}
