package hyperion;

/**
 * The state of a drag under way: the carried item (folder), where it started and where it is now,
 * and the handler of the drop once one is started (job, also read through get()).
 */
public class CacheHolder {
    public FolderEntry folder;
    public DropOptions start;
    public DropOptions end;
    public Object job;

    // A drop is handled only once the item and both positions are known.
    public boolean isReady() {
        return folder != null && start != null && end != null;
    }

    public Object get() {
        return job;
    }
}
