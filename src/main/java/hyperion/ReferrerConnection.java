package hyperion;

/** The install-referrer client's service connection; reset drops the request state it keeps between calls. */
public interface ReferrerConnection {
    void reset();
}
