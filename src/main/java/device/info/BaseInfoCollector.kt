package device.info

import java.io.IOException

/**
 * Base class for all information collectors
 */
abstract class BaseInfoCollector : MapNavigationApi {


    /**
     * Gets the value for this collector
     *
     * @return The value
     * @throws Exception If value cannot be obtained
     */
    @Throws(IOException::class, IllegalAccessException::class, NoSuchFieldException::class, NoSuchMethodException::class)
    abstract fun fetchValue(): Any?

    /**
     * Computes the key for this collector
     *
     * @return The key
     */
    abstract fun computeKey(): String

    // Puts the value under this collector's key; mutable iterables are cut to their first 10000 items,
    // and a failed fetch stores null.
    override fun collect(): Map<String, Any> {
        // The key is read before the fetch, so an exception from getKey escapes instead of
        // becoming a null entry.
        val key: String = getKey()
        val map: MutableMap<String, Any?> = LinkedHashMap()
        try {
            var value = fetchValue()
            if (value is MutableIterable<*>) {
                // Example: a fetched list of 25000 items is stored as a new List holding only its
                // first 10000.
                value = value.toList().take(10000)
            }
            map[key] = value
        } catch (e: Exception) {
            // Any Exception from the fetch still yields exactly one entry, with a null value;
            // Errors are not caught.
            map[key] = null
        }
        return map as Map<String, Any>
    }

    open fun getKey(): String = computeKey()
}
