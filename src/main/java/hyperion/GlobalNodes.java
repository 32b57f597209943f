package hyperion;

/** The node list shared by all NodeInvalidators, read when one is made. */
public final class GlobalNodes {
    public static final NodeList nodeListInstance = new NodeList();

    private GlobalNodes() {
    }
}
