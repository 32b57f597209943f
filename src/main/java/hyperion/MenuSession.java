package hyperion;

/** The request to show a text toolbar; closed when its action mode could not start. */
public interface MenuSession {
    void close();
}
