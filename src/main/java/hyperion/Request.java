package hyperion;

/** A request value: what a Resolver resolves, and the event parcel of the measurement service's startPlayback call. */
public final class Request {
}
