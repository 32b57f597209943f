package hyperion;

/**
 * Holds the one entry waiting on it: DrawUtils.casSetIfNull installs it lock-free (only while the
 * slot is empty), a smartspace task's click clears it and then cleans the holder up, recording
 * whether the work ended.
 */
public class PendingHolder {
    public volatile Object pending;
    public boolean finished;

    public void cleanup(boolean finished) {
        this.pending = null;
        this.finished = finished;
    }
}
