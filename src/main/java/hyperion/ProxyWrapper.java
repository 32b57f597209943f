package hyperion;

/**
 * A message builder; adds no behaviour, only passes the default instance to ComposeBaseNode.
 */
public final class ProxyWrapper extends ComposeBaseNode {

    public ProxyWrapper(GeneratedMessageBase2 proxyType) {
        super(proxyType);
    }
}
