package hyperion;

/**
 * A node of the UI tree that hosts other nodes; attachFlag is set while it is attached to the
 * tree.
 */
public class NodeHost {
    public final AttachFlag attachFlag = new AttachFlag();
    public int flags;

    /** Clears and then sets the bits of mask in the node's flags. */
    public void updateFlags(int mask, boolean clear, boolean set) {
        if (clear) {
            flags &= ~mask;
        }
        if (set) {
            flags |= mask;
        }
    }

    public static final class AttachFlag {
        public boolean set;

        public boolean isSet() {
            return set;
        }
    }
}
