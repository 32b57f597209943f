package hyperion;

import java.util.Objects;

/**
 * OkHttp's Address (OkHttp is not on the class path): the host and port a Route connects to.
 * Equal addresses name the same host and port.
 */
public final class Address {
    public final String host;
    public final int port;

    public Address(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Address && ((Address) obj).host.equals(host) && ((Address) obj).port == port;
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, port);
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
