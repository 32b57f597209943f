package hyperion;

import androidx.compose.runtime.SlotTable;

/** A composition's slot table (Compose's SlotTable), opened for reading group by group. */
public final class GroupTable {
    public final SlotTable table;
    // The number of groups, as of the last openReader
    public int groupCount;

    public GroupTable(SlotTable table) {
        this.table = table;
        this.groupCount = table.getGroupsSize();
    }

    public GroupReader openReader() {
        groupCount = table.getGroupsSize();
        return new GroupReader(table);
    }
}
