package app.home.feed

class GlobalCounter(private val limit: Int) : IndexCounter {
    /**
     * Starts at limit, so the first next() returns limit, and reset() returns here.
     */
    private var current: Int = limit

    // Returns the current index and advances; stays at Int.MAX_VALUE once reached.
    override fun next(): Int {
        if (current == Int.MAX_VALUE) return Int.MAX_VALUE
        val value = current
        current++
        return value
    }

    override fun reset() {
        current = limit
    }
}
