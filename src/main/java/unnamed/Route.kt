/*
 * Holds an address, a proxy and a socket address; equality and hashing use all three, while
 * toString shows only the socket address.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

class Route(
    @JvmField val address: Address,
    @JvmField val proxy: Proxy,
    @JvmField val socketAddress: InetSocketAddress
) {

    override fun equals(other: Any?): Boolean {
        return other is Route &&
                other.address == address &&
                other.proxy == proxy &&
                other.socketAddress == socketAddress
    }

    override fun hashCode(): Int {
        // Starts at 17 and folds in each field with multiplier 31, covering the same fields equals
        // compares.
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString() = "Route{$socketAddress}"
}
