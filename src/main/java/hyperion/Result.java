package hyperion;

/** What the measurement service's initialize call answers (IRemoteCallService). */
public final class Result {
}
