package hyperion;

/** Where the install-referrer client logs. */
public final class ReferrerLogger {
    public final ReferrerLog log = new ReferrerLog();
}
