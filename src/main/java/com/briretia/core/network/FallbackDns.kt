/*
 * Resolves hosts through the system resolver and keeps each successful answer in a concurrent map
 * keyed by hostname. That stored answer is served when a later system lookup throws
 * UnknownHostException.
 */
package com.briretia.core.network

import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap

// Falls back to the last successful result for a host when the system lookup fails.
class FallbackDns : Dns {

    private val dnsCache: MutableMap<String, List<InetAddress>> = ConcurrentHashMap()

    override fun lookup(hostname: String): List<InetAddress> {
        var result: List<InetAddress>? = null
        // addresses holds the system lookup's exception, which is later attached as the cause of
        // the final error.
        var addresses: UnknownHostException? = null

        try {
            result = Dns.SYSTEM.lookup(hostname)
        } catch (exception: UnknownHostException) {
            addresses = exception
            logging.Timber.c(exception)
            result = dnsCache[hostname]
        }

        if (result != null) {
            dnsCache[hostname] = result
            return result
        }

        // Reached only when the system lookup failed and no earlier answer was cached; other
        // exception types from the system lookup propagate unchanged.
        val unknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
            addresses?.let { initCause(it) }
        }
        throw unknownHostException
    }
}
