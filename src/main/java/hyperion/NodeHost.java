package hyperion;

/**
 * A node of the UI tree that hosts other nodes; attachFlag is set while it is attached to the
 * tree.
 */
public class NodeHost {
    public final AttachFlag attachFlag = new AttachFlag();

    public static final class AttachFlag {
        public boolean set;

        public boolean isSet() {
            return set;
        }
    }
}
