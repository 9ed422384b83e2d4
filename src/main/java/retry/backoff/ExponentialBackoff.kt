/*
 * Doubles the delay on each attempt. With the 10000 ms default, attempt 1 gives 20000 ms and
 * attempt 2 gives 40000 ms.
 */
package retry.backoff

import kotlin.math.pow

class ExponentialBackoff : BackoffPolicy() {

    override fun computeDelay(attempt: Int, baseDelay: Long): Long {
        return (2.0.pow(attempt.toDouble()) * baseDelay).toLong()
    }
}
