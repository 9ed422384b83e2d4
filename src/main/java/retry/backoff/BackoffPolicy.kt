/*
 * Counts attempts and lets a subclass compute each delay. The count rises before each computeDelay
 * call, so the first nextDelay uses attempt 1.
 */
package retry.backoff

abstract class BackoffPolicy(val multiplier: Int = 2, private var baseDelayMillis: Long = 10000, ) {

    var attemptCount = 0
        private set

    fun nextDelay(): Long {
        return computeDelay(++attemptCount, baseDelayMillis)
    }

    abstract fun computeDelay(attempt: Int, baseDelay: Long): Long
}
