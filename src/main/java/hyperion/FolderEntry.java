package hyperion;

/**
 * The item a drag carries onto a drop target; made with a name, it is the tracer of a KeyedLock
 * (the key the lock is shared under). An entry may also carry a value under a tag (read by
 * TaggedValue).
 */
public class FolderEntry {
    public String name;
    public Object value;
    public Object tag;

    public FolderEntry() {
    }

    public FolderEntry(String name) {
        this.name = name;
    }
}
