/*
 * Keeps one process-wide MapServer, starts it at most once on a port chosen by PortUtils, and
 * builds the URL of its index page from the device's network addresses. startServer checks server
 * without the lock and then checks it again inside the mutex, so concurrent callers start only one
 * server. A failed start is logged and leaves server null. waitForServerStarted keeps polling
 * while server is null, and getIndexUrl returns an empty string until a server exists.
 */
package com.solneto.xbqmap3d

import android.util.Log
import android.app.Activity
import com.solneto.xbqmaputils.PortUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.LinkedList
import unnamed.MapServer

object XbqMap3DInstance {

    /**
     * The last port that started successfully, given to PortUtils.getAvailablePort as the starting
     * point on the next start.
     */
    @Volatile
    private var port = 10000
    /**
     * Volatile so that the reads outside the lock in startServer, getIndexUrl and
     * waitForServerStarted see a write made under the mutex on another thread.
     */
    @Volatile
    var server: MapServer? = null
    private val mutex = Mutex()

    @JvmStatic
    fun getIndexUrl(): String {
        val mapServer = server ?: return ""
        try {
            val addrs = LinkedList<InetAddress>()

            val i = NetworkInterface.getNetworkInterfaces()
            while (i.hasMoreElements()) {
                val ni = i.nextElement()
                if (ni.isUp && !ni.isLoopback) {
                    val ia = ni.inetAddresses
                    while (ia.hasMoreElements()) {
                        // addFirst reverses the enumeration order, so addresses enumerated last
                        // are tried first.
                        addrs.addFirst(ia.nextElement())
                    }
                }
            }

            for (a in addrs) {
                // This also drops loopback addresses that sit on non-loopback interfaces.
                if (!a.isLoopbackAddress) {
                    val aa = a.hostAddress
                    // skip IPv6 addresses
                    if (!aa.contains(':')) {
                        return indexUrl(aa, mapServer)
                    }
                }
            }

        } catch (e: SocketException) {
            e.printStackTrace()
        }

        return indexUrl("", mapServer)
    }

    private fun indexUrl(host: String, mapServer: MapServer): String {
        return "http://$host:${mapServer.listenPort}/index.html"
    }

    suspend fun startServer(activity: Activity) {
        if (server != null) {
            return
        }

        mutex.withLock {
            // Checked again because another coroutine may have started the server while this one
            // waited for the lock.
            if (server != null) {
                return
            }

            val newPort = PortUtils.getAvailablePort(port)

            try {
                val started = MapServer(newPort, activity.applicationContext)
                started.start()
                // Assigned only after start() returns normally, so waiters never see a server that
                // failed to start.
                server = started
                port = newPort
                return
            } catch (throwable: Throwable) {
                val msg = throwable.message ?: throwable.cause?.message ?: "map2d服务器启动失败"
                Log.e("lhp", msg)
            }
        }
    }

    suspend fun waitForServerStarted() {
        // Checks every 100 ms.
        while (server == null) {
            delay(100L)
        }
    }
}
