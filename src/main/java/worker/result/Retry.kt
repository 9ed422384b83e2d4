/*
 * A WorkerResult asking for the work to be retried; output defaults to WorkData.EMPTY.
 */
package worker.result

import com.briretia.paylater.work.WorkData

class Retry(override val outputData: WorkData = WorkData.EMPTY) : WorkerResult()
