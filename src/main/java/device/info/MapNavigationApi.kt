package device.info

/** One source of device information: collect() gives its entries, keyed by name. */
interface MapNavigationApi {
    fun collect(): Map<String, Any>
}
