package hyperion;

/** How a {@link PendingRequest} is made. */
public enum RequestMode {
    DEFAULT
}
