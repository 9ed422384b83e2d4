/*
 * Exercises the WorkerManager singleton. Works added under a key wait until applyStrategy starts
 * them. They then run in order, each step's data joined by the previous step's output. Each key's
 * final state is published in the results LiveData. The test thread polls getStatus while steps
 * run elsewhere and idles the main looper so posted results arrive. Because the manager is shared
 * across tests, each test uses its own key.
 */
package com.briretia.paylater.work

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import worker.result.Failure
import worker.result.Success
import worker.result.WorkerCallbackState
import worker.result.WorkerResult

/** The work chains the offline web package update runs on (download, merge, unzip under one key). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkerManagerTest {

    private val manager = WorkerManager.instance
    /**
     * Records the order in which step actions actually run.
     */
    private val ran = mutableListOf<String>()

    /**
     * Step only needs a Builder to carry its data; this one throws if asked to build.
     */
    private class NoBuild : Worker.Builder() {
        override fun build(): Worker = error("not built")
    }

    private class Step(data: WorkData, val action: suspend (WorkData) -> WorkerResult) : Worker(NoBuild().withData(data)) {
        override suspend fun execute(): WorkerResult = action(data)
    }

    private fun data(vararg pairs: Pair<String, String>) = WorkData.Builder().apply { pairs.forEach { put(it.first, it.second) } }.build()

    /**
     * Polls for up to 20 s, idling the main looper each round so posted states reach results. It
     * returns the key's state once it starts with "complete", or null if none does in time.
     */
    private fun finalState(key: String): WorkerCallbackState? {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = manager.results.value?.get(key)
            if (state != null && state.workerManagerState.startsWith("complete")) return state
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun aChainWaitsForItsStrategyThenRunsInOrderHandingEachStepTheOutputBefore() {
        val gate = CompletableDeferred<Unit>()
        // The gate holds the first step, so the chain can be seen working before it finishes.
        manager.addWork("chain", Step(data()) { gate.await(); ran.add("download"); Success(data("zip" to "/v13.zip")) })
        manager.addWork("chain", Step(data("dir" to "/v13")) { ran.add("unzip " + it.getString("zip") + " " + it.getString("dir")); Success(data("done" to "yes")) })
        // Adding works alone starts nothing, so the status stays "idle".
        assertEquals("idle", manager.getStatus("chain"))

        manager.applyStrategy("chain", WorkerExecuteStrategy.EXECUTE_CURRENT_ONLY)
        val end = System.currentTimeMillis() + 20_000
        // Steps run off the test thread, so the status is polled until it turns "working".
        while (manager.getStatus("chain") != "working" && System.currentTimeMillis() < end) Thread.sleep(20)
        // A running chain is what keeps a second update check from queuing the same work.
        assertEquals("working", manager.getStatus("chain"))
        gate.complete(Unit)

        val state = finalState("chain")!!
        assertEquals("complete_success", state.workerManagerState)
        assertEquals("yes", state.outputData.getString("done"))
        // The unzip step saw the download's "zip" output alongside its own "dir".
        assertEquals(listOf("download", "unzip /v13.zip /v13"), ran)
    }

    @Test
    fun aFailingStepEndsTheChainWithItsMessage() {
        manager.addWork("failing", Step(data()) { ran.add("download"); Failure(data("failure_msg" to "no space")) })
        manager.addWork("failing", Step(data()) { ran.add("unzip"); Success() })
        manager.applyStrategy("failing", WorkerExecuteStrategy.EXECUTE_CURRENT_ONLY)

        val state = finalState("failing")!!
        assertEquals("complete_failure", state.workerManagerState)
        // The state's msg is the failing step's failure_msg.
        assertEquals("no space", state.msg)
        // No step after the failing one runs.
        assertEquals(listOf("download"), ran)
        assertTrue(manager.getStatus("failing") != "working")
    }

    @Test
    fun aChainEndingRightAfterAnotherLeavesTheOthersSuccessToTheListener() {
        val done = mutableSetOf<String>()
        // observeForever keeps every key ever posted as complete_success, so a key absent from a
        // later map still counts once it was seen.
        manager.results.observeForever { map -> done.addAll(map.filterValues { it.workerManagerState == "complete_success" }.keys) }
        val gate = CompletableDeferred<Unit>()
        manager.addWork("lan", Step(data()) { gate.await(); Success() })
        // The web package's chain ends once the language package's has ended (its status reset), before the main thread runs.
        manager.addWork("web", Step(data()) { gate.await(); while (manager.getStatus("lan") != "idle") Thread.sleep(5); Success() })
        val keys = listOf("lan", "web")
        keys.forEach { manager.applyStrategy(it, WorkerExecuteStrategy.EXECUTE_CURRENT_ONLY) }
        val end = System.currentTimeMillis() + 20_000
        // Both chains must be running before the gate opens.
        while (keys.any { manager.getStatus(it) != "working" } && System.currentTimeMillis() < end) Thread.sleep(20)
        gate.complete(Unit)
        while (keys.any { manager.getStatus(it) != "idle" } && System.currentTimeMillis() < end) Thread.sleep(20)
        // Only now are the main-thread posts delivered, after both chains have ended.
        shadowOf(Looper.getMainLooper()).idle()
        // The language package's success is what stores its config: the other key's later post must not drop it.
        assertTrue(done.containsAll(keys))
    }
}
