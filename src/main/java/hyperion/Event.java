package hyperion;

/** One recorded app launch: the app's name, when it was launched and the app used just before (tag). */
public final class Event {
    public final String name;
    public final long timeMillis;
    public final String tag;

    public Event(String name, long timeMillis, String tag) {
        this.name = name;
        this.timeMillis = timeMillis;
        this.tag = tag;
    }
}
