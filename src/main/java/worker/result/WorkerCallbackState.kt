/*
 * An immutable snapshot of the manager and worker state strings, both starting "idle", with output
 * data and an optional message.
 */
package worker.result

import com.briretia.paylater.work.WorkData

data class WorkerCallbackState (
    val workerManagerState: String = "idle",
    val workerState: String = "idle",
    val outputData: WorkData = WorkData.EMPTY,
    val msg: String? = null
)
