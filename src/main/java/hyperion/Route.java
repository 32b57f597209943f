/*
 * Value object describing one connection route. Equality compares the address, proxy and socket
 * address, and hashCode combines the same three fields.
 */
package hyperion;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * 连接所用的路由：地址、代理与套接字地址。
 */
public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    @Override public final boolean equals(Object obj) {
        // Only socketAddress uses a null-tolerant comparison; address and proxy are called
        // directly, so they must be non-null.
        return obj instanceof Route && ((Route) obj).address.equals(this.address) && ((Route) obj).proxy.equals(this.proxy) && ColorUtil.equalsNullable(((Route) obj).socketAddress, this.socketAddress);
    }

    @Override public final int hashCode() {
        // 527 is 17*31, so this expands to ((17*31 + address)*31 + proxy)*31 + socketAddress.
        return (31 * (31 * (this.address.hashCode() + 527) + this.proxy.hashCode())) + this.socketAddress.hashCode();
    }

    @Override public final String toString() {
        // Only the socket address is printed, not the address or the proxy.
        return "Route{" + this.socketAddress + "}";
    }
}
