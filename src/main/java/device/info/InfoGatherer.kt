package device.info

import java.util.concurrent.ExecutionException

/**
 * Information gatherer that maintains a collection of information collectors
 */
interface InfoGatherer {

    /**
     * Registration only adds the collector; it runs when collect is called.
     */
    fun register(infoCollector: MapNavigationApi)

    /**
     * May block while collectors run, hence the checked exceptions for interruption and collector
     * failure.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun collect(): Map<String, Any>

}
