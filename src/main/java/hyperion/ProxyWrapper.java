package hyperion;

/**
 * Adds no behaviour; only passes the proxy type to ProxyBase.
 */
public final class ProxyWrapper extends ProxyBase {

    public ProxyWrapper(GeneratedMessageBase2 proxyType) {
        super(proxyType);
    }
}
