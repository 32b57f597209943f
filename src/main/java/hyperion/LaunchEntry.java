package hyperion;

/**
 * One recorded app launch of the prediction history: its row id, the launched app, when it was
 * launched, and the app launched before it.
 */
public final class LaunchEntry {
    public long id;
    public String name;
    public long timestamp;
    public String lastApp;
}
