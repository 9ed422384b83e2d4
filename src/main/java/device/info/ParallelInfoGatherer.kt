package device.info

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Information gatherer that executes collection tasks in parallel
 */
class ParallelInfoGatherer : InfoGatherer {
    private val collectors = ArrayList<MapNavigationApi>()

    /**
     * Gathers all information using parallel execution
     *
     * @return Map containing all gathered information
     * @throws InterruptedException If waiting for a collector is interrupted
     * @throws ExecutionException If a collector fails
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun gatherAll(): Map<String, Any> {
        val futures: MutableList<Future<Map<String, Any>>> = mutableListOf()
        val map = mutableMapOf<String, Any>()
        val cores = Runtime.getRuntime().availableProcessors()
        // A new pool sized to the processor count is built on every call, e.g. 8 threads on an
        // 8-core device.
        val newFixThreadPool: ExecutorService = Executors.newFixedThreadPool(cores)
        // Every task is submitted before any result is awaited, so collectors run concurrently.
        collectors.forEach { 
            val future = newFixThreadPool.submit(Callable { collectInfo(it) })
            futures.add(future)
        }
        // Results are merged in registration order, so the later-registered collector wins on a
        // shared key. get blocks until that collector finishes and rethrows its failure as
        // ExecutionException.
        try {
            futures.forEach { future ->
                 map.putAll(future.get())
            }
        } finally {
            newFixThreadPool.shutdown()
        }
        return map
    }

    /**
     * Collects information from an information collector
     *
     * @param infoCollector The collector to use
     * @return Map containing collected information
     */
    private fun collectInfo(it: MapNavigationApi): Map<String, Any> {
        return it.collect()
    }

    override fun register(infoCollector: MapNavigationApi) {
        collectors.add(infoCollector)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun collect(): Map<String, Any> {
        // Same result as gatherAll.
        return gatherAll() as Map<String, Any>
    }
}
