// AbstractPlatformRandom is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Kotlin Random with no stored generator: every call fetches the calling thread's
 * ThreadLocalRandom, so one instance can be shared across threads.
 */
internal class ThreadLocalRandomSource: AbstractPlatformRandom(){
    override val impl: Random
        get() = ThreadLocalRandom.current()

    /**
     * The bounded overloads go straight to ThreadLocalRandom, which throws
     * IllegalArgumentException when the bound is not positive or until is not above from.
     */
    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
