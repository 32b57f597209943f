package hyperion;

import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotTable;

/**
 * A reader over a slot table (Compose's SlotReader, which does the reading): the groups array
 * (five ints per group), the group and slot counts, and each group's node and slots.
 */
public final class GroupReader {
    public final SlotReader reader;
    public final int[] groups;
    public final int groupCount;
    public final int slotsSize;

    public GroupReader(SlotTable table) {
        this.reader = table.openReader();
        this.groups = table.getGroups();
        this.groupCount = table.getGroupsSize();
        this.slotsSize = table.getSlotsSize();
    }

    public boolean isNode(int group) {
        return reader.isNode(group);
    }

    public Object nodeAt(int group) {
        return reader.node(group);
    }

    public Object slotAt(int group, int slot) {
        return reader.groupGet(group, slot);
    }

    public int parent(int group) {
        return reader.parent(group);
    }

    public int groupKey(int group) {
        return reader.groupKey(group);
    }

    public void close() {
        reader.close();
    }
}
