/*
 * Checks that ChallengeStatusManager lets exactly one of 32 concurrent tryStart calls on an
 * 8-thread pool succeed, refuses later starts until reset, and then allows one again.
 */
package com.briretia.paylater.challenge

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class ChallengeStatusManagerTest {

    @Test
    fun onlyOneChallengeRunsUntilReset() {
        ChallengeStatusManager.reset()
        val pool = Executors.newFixedThreadPool(8)
        try {
            // invokeAll waits for all 32 tasks, so every get() below returns without blocking.
            val starts = pool.invokeAll(List(32) { Callable { ChallengeStatusManager.tryStart() } })
            assertEquals(1, starts.count { it.get() })
        } finally {
            pool.shutdown()
        }
        assertFalse(ChallengeStatusManager.tryStart())
        ChallengeStatusManager.reset()
        assertTrue(ChallengeStatusManager.tryStart())
        // Resetting at the end keeps the shared manager's started state from leaking into other
        // tests.
        ChallengeStatusManager.reset()
    }
}
