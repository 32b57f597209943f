package hyperion;

/**
 * The item a drag carries onto a drop target; made with a name, it is the tracer of a KeyedLock
 * (the key the lock is shared under).
 */
public class FolderEntry {
    public String name;

    public FolderEntry() {
    }

    public FolderEntry(String name) {
        this.name = name;
    }
}
