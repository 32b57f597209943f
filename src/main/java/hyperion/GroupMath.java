package hyperion;

/**
 * Slot-table arithmetic of the Compose runtime (its SlotTable keeps it private): each group takes
 * five ints, the second holding its flags and the fifth its data anchor.
 */
public final class GroupMath {
    private GroupMath() {
    }

    /**
     * The index of a group's first slot: its data anchor, past the node and object-key slots
     * that come first (flag bits 30 and 29).
     */
    public static int slotAnchor(int[] groups, int group) {
        int address = group * 5;
        return groups[address + 4] + Integer.bitCount(groups[address + 1] >>> 29 & 0x3);
    }
}
