package hyperion;

/** Holds the session now registered, if any. */
public class SessionHolder {
    public Session session;
}
