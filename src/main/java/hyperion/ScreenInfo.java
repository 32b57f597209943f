package hyperion;

/** The screen a measurement client reports as current: its session id, name and class. */
public final class ScreenInfo {
    public final long sessionId;
    public final String screenName;
    public final String extras;

    public ScreenInfo(long sessionId, String screenName, String extras) {
        this.sessionId = sessionId;
        this.screenName = screenName;
        this.extras = extras;
    }
}
