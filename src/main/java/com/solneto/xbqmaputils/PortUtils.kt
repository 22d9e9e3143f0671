/*
 * Finds a free TCP port by binding throwaway sockets, with the blocking attempts on the IO
 * dispatcher.
 */
package com.solneto.xbqmaputils

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PortUtils {
    /**
     * Returns the first port from [basePort] that can be bound on all local addresses,
     * or [basePort] if none is free.
     */
    @JvmStatic
    suspend fun getAvailablePort(basePort: Int): Int = withContext(Dispatchers.IO) {
        for (port in basePort..65535) {
            // A port passes only if it binds on the wildcard address, then loopback, then the
            // local host address. mapCatching stops at the first failure, and a null host address
            // counts as passed.
            val allPortAvailable = runCatching {
                Socket().use {
                    it.bind(InetSocketAddress("0.0.0.0", port))
                }
            }.mapCatching {
                Socket().use {
                    it.bind(InetSocketAddress("127.0.0.1", port))
                }
            }.mapCatching {
                val hostAddress = InetAddress.getLocalHost().hostAddress ?: return@mapCatching
                Socket().use {
                    it.bind(InetSocketAddress(hostAddress, port))
                }
            }.isSuccess
            if (allPortAvailable) return@withContext port
        }
        // Reached when no port up to 65535 passes, or when basePort is above 65535.
        basePort
    }
}
