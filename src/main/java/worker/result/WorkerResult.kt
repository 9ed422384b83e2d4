/*
 * The base type for worker outcomes; every subclass must supply its outputData.
 */
package worker.result

import com.briretia.paylater.work.WorkData

abstract class WorkerResult
{
    abstract val outputData: WorkData
}
