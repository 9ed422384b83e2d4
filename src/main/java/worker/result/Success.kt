/*
 * A WorkerResult for completed work; its output data defaults to WorkData.EMPTY.
 */
package worker.result

import com.briretia.paylater.work.WorkData

class Success(override val outputData: WorkData = WorkData.EMPTY) : WorkerResult()
