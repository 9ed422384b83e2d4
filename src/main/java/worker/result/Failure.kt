/*
 * A WorkerResult for failed work; its output data defaults to WorkData.EMPTY.
 */
package worker.result

import com.briretia.paylater.work.WorkData

class Failure(override val outputData: WorkData = WorkData.EMPTY) : WorkerResult()
