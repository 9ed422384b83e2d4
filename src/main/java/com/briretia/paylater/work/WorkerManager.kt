/*
 * Runs named chains of Worker objects, one chain per key, with at most five keys running at once.
 * Callers stage workers with addWork and then call applyStrategy, which either replaces whatever
 * runs under that key or drops the new workers. startWork moves a key's pending list into
 * executeWorkers or, when five keys are running, into workersQueue. Each running key gets an IO
 * coroutine that runs its workers in order and feeds each success's output into the next worker's
 * data. Status changes are published as snapshot maps through results, and a finished key frees
 * its slot for the oldest queued key.
 */
package com.briretia.paylater.work

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import worker.result.Failure
import worker.result.Retry
import worker.result.Success
import worker.result.WorkerCallbackState
import worker.result.WorkerResult
import logging.Timber

class WorkerManager {

    companion object {
        /**
         * Renamed on the JVM because the property's default getter would be getInstance(), which
         * would clash with the function below.
         */
        @get:JvmName("sharedInstance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WorkerManager() }
        fun getInstance(): WorkerManager = instance
    }

    val results = MutableLiveData<Map<String, WorkerCallbackState>>()

    /**
     * Counts keys, not workers, because it is compared with executeWorkers.size.
     */
    private val maxWorkers = 5
    private val executeWorkers = mutableMapOf<String, MutableList<Worker>>()
    /**
     * Workers added by addWork wait here until applyStrategy starts or discards them.
     */
    private val pendingWorkers = mutableMapOf<String, MutableList<Worker>>()
    /**
     * Holds keys that arrived while five were running, in insertion order.
     */
    private val workersQueue = LinkedHashMap<String, MutableList<Worker>>()
    /**
     * Holds one coroutine per running key, so cancelWork can stop that key's chain.
     */
    private val workJobs = LinkedHashMap<String, Job>()
    private val workStatuses = LinkedHashMap<String, WorkerCallbackState>()

    @Synchronized
    private fun promoteQueuedWorkers() {
        if (workersQueue.isEmpty()) {
            Log.d("Atome WorkerManager: ","workersQueue is empty")
            if (executeWorkers.isEmpty()) {
                Log.d("Atome WorkerManager: ","ExecuteWorkers is Empty. All workers have been executed!!!")
            }
        } else {
            // Only the first queued entry is considered
            for (iterator in workersQueue) {
                val next = iterator.key
                Log.d("Atome WorkerManager: ", "next = $next")
                if (iterator.value.isEmpty().not()) {
                    // startWork reads from pendingWorkers, so the queued list is staged there
                    // first; workers added for the key meanwhile go back to wait for their strategy.
                    val added = pendingWorkers.put(next, iterator.value)
                    // If startWork still finds five keys running, the list is queued again under
                    // the key, now at the end of the order.
                    workersQueue.remove(next)
                    startWork(next)
                    added?.let { pendingWorkers[next] = it }
                }
                // The loop breaks right after the map changed, so the iterator is never advanced
                // over the modified map.
                break
            }
        }
    }

    /**
     * The result is null when no worker ran, and then the posted output falls back to
     * WorkData.EMPTY.
     */
    private fun finishWithFailure(key: String, result: WorkerResult?, msg: String?) {
        val outputData = result?.outputData ?: WorkData.EMPTY
        postStatus(key, "failure", "complete_failure", outputData, msg)
        Log.d("Atome WorkerManager: ", "cancel--failure")
        cancelWork(key)
    }

    /**
     * Runs the worker at curIndex and recurses for the next index or a retry, so the value
     * returned is the last result in the chain. Example: with three workers that all succeed,
     * indexes 0, 1 and 2 run, and only index 2's success is posted as complete_success.
     */
    private suspend fun handleWorker(curIndex: Int, key: String): WorkerResult {
        var result: WorkerResult? = null
        // The list is copied under the manager lock, so indexes stay valid if the map changes
        // while this coroutine runs.
        val workers = synchronized(this) { executeWorkers[key]?.toList() }
        if (workers.isNullOrEmpty()) {
            Timber.tag("Atome WorkerManager: ").a("There is no worker")
            finishWithFailure(key, result, "There is no worker")
            return Failure()
        } else {
            val worker = workers[curIndex]
            worker.addTag(key)
            // A failed condition ends the whole chain with that condition's message before execute
            // is ever called.
            if (worker.checkConditions()) {
                if (worker.delay > 0) {
                    delay(worker.delay)
                }
                result = worker.execute()
                Log.d("Atome WorkerManager: ", "key = $key, worker = ${worker.javaClass.name}, execute-result: $result")
                if (result is Success) {
                    // The bounds check keeps the recursion inside the list, and the last worker
                    // falls through to the else branch.
                    val nextIndex = curIndex + 1
                    if (nextIndex >= 0 && nextIndex < workers.size) {
                        Log.d("Atome WorkerManager: ", "nextIndex: $nextIndex")
                        val nextWorker = workers[nextIndex]
                        nextWorker.data.getKeyValueMap()
                        // The next worker's data is rebuilt by merging this result's output first
                        // and its own data second.
                        nextWorker.data = WorkData.Builder()
                            .merge(result.outputData)
                            .merge(nextWorker.data)
                            .build()
                        result = handleWorker(nextIndex, key)
                    } else {
                        Log.d("Atome WorkerManager: ", "end")
                        postStatus(
                            key,
                            "success",
                            "complete_success",
                            outputData = result.outputData
                        )
                        Log.d("Atome WorkerManager: ", "cancel--complete")
                        // This cancels the key's own job, but the non-suspending call after it
                        // still runs, because coroutine cancellation only takes effect at a
                        // suspension point.
                        cancelWork(key)
                        promoteQueuedWorkers()
                    }
                } else if (result is Retry) {
                    // Retrying stops once the policy's attemptCount reaches its multiplier; below
                    // that, the same index runs again after nextDelay.
                    if (worker.retryPolicy.attemptCount >= worker.retryPolicy.multiplier) {
                        Log.d("Atome WorkerManager: ", "maxRetry--failure")
                        finishWithFailure(key, result, "The maximum number of retries has been exceeded")
                        promoteQueuedWorkers()
                    } else {
                        Log.d("Atome WorkerManager: ", "retry-result = $result")
                        postStatus(key, "retry", status = "working")
                        delay(worker.retryPolicy.nextDelay())
                        result = handleWorker(curIndex, key)
                    }
                } else if (result is Failure) {
                    // The message is read from the failure_msg entry, the key that failureData
                    // writes.
                    finishWithFailure(key, result, result.outputData.getString("failure_msg"))
                    promoteQueuedWorkers()
                }
            } else {
                finishWithFailure(key, result, worker.getFailureMessage())
                promoteQueuedWorkers()
                return Failure()
            }
        }
        Log.d("Atome WorkerManager: ", "return-result = $result")
        return result
    }

    @Synchronized
    private fun postStatus(
        key: String,
        workerState: String,
        status: String,
        outputData: WorkData? = WorkData.EMPTY,
        msg: String? = null
    ) {
        try {
            workStatuses[key] = WorkerCallbackState(status, workerState, outputData ?: WorkData.EMPTY, msg)
            // Posting a copy means later status writes cannot change a map already handed to
            // observers. Each copy reaches the main thread in turn: postValue keeps only the newest,
            // so a key's success that cancelWork resets right after was lost when another key
            // posted before the main thread ran.
            val map  = LinkedHashMap<String, WorkerCallbackState>()
            map.putAll(workStatuses)
            // LiveData's value may only be set on the main thread, which is why the Handler is
            // used.
            Handler(Looper.getMainLooper()).post { results.value = map }
        } catch (e: Throwable) {
           // Errors are logged here instead of being thrown into the worker coroutine.
           Timber.c(e)
        }
    }

    /**
     * Callers applyStrategy and promoteQueuedWorkers already hold the manager lock. Example: with
     * five keys in executeWorkers, a sixth key's pending list goes to workersQueue and no
     * coroutine starts.
     */
    private fun startWork(key: String) {
        val add = pendingWorkers[key]
        if (add.isNullOrEmpty()) {
            return
        }
        val isFull = executeWorkers.size >= maxWorkers
        val target = if (isFull) {
            workersQueue
        } else {
            executeWorkers
        }
        // getOrPut appends to any list already held for the key instead of replacing it.
        val queue = target.getOrPut(key) { mutableListOf() }
        queue.addAll(add)
        // Clearing the list stops a later applyStrategy from starting the same workers twice.
        add.clear()
        Timber.tag("Atome WorkerManager: ").a("startWorker--executeWorkers.size = %s", executeWorkers.size)
        Timber.tag("Atome WorkerManager: ").a("isFull = %s", isFull)
        if (!isFull) {
            CoroutineScope(Dispatchers.IO).launch {
                postStatus(key, "working", "working")
                handleWorker(0, key)
            }.also {
                workJobs[key] = it
            }
        }
    }

    @Synchronized
    fun addWork(key: String, worker: Worker) {
        Log.d("Atome WorkerManager: ", "addWork($key, worker)")
        val get = pendingWorkers[key] ?: mutableListOf()
        get.add(worker)
        pendingWorkers[key] = get
        Log.d("Atome WorkerManager: ", "key = $key, listSize = ${get.size}")
    }

    @Synchronized
    fun cancelWork(key: String) {
        Log.d("Atome WorkerManager: ", "$key is canceled")
        workJobs[key]?.cancel()
        // Resets the key to a default state after any final status has already been posted as a
        // snapshot.
        workStatuses[key] = WorkerCallbackState()
        executeWorkers.remove(key)
    }

    @Synchronized
    fun applyStrategy(key: String, strategy: WorkerExecuteStrategy) {
        when (strategy) {
            WorkerExecuteStrategy.EXECUTE_CURRENT_ONLY -> {
                // Replaces work that is running or queued for the key; if nothing is there, only
                // the pending workers are started.
                if (executeWorkers[key].isNullOrEmpty().not() || workersQueue[key].isNullOrEmpty().not()) {
                    Timber.tag("Atome WorkerManager: ").a(
                        "executeWorkers-list = ${executeWorkers[key]?.isEmpty()?.not()}, workersQueue-list = ${workersQueue[key]?.isEmpty()?.not()}"
                    )
                    cancelWork(key)
                    workersQueue.remove(key)
                }
                startWork(key)
            }
            WorkerExecuteStrategy.SKIP_CURRENT -> {
                // Keeps any running work for the key and drops the newly added workers.
                pendingWorkers[key]?.clear()
            }
        }
    }

    fun getStatus(key: String): String {
        // Keys that never had a status posted report idle.
        return workStatuses[key]?.workerManagerState ?: "idle"
    }
}
