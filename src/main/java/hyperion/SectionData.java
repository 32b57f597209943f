/*
 * Holds one section's item list, count, index and label, exposed through the Section getters. The
 * count is stored as given and is never derived from the list's size. getItems returns the same
 * list object.
 */
package hyperion;

import java.util.ArrayList;
import java.util.List;

public final class SectionData implements Section {

    public final ArrayList items;
    public final int count;
    public final int index;
    public final String label;

    public SectionData(ArrayList items, int count, int index, String label) {
        this.items = items;
        this.count = count;
        this.index = index;
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public List getItems() {
        return items;
    }
}
