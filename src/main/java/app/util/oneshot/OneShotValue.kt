package app.util.oneshot

open class OneShotValue<T>(
    val value: T
) {
    var consumed = false
        private set

    /**
     * Returns the value the first time it is called, null afterwards.
     */
    @Synchronized
    fun take(): T? {
        // Locked so exactly one caller gets the value; a null value looks the same as consumed.
        return if (consumed) {
            null
        } else {
            consumed = true
            value
        }
    }
}
