/*
 * Base for a unit of background work that WorkerManager runs in order under a key. A Builder
 * subclass collects conditions, tags, a retry policy, input data and a delay, and the Worker takes
 * these over when it is constructed. execute does the work and returns a WorkerResult, but only
 * after checkConditions has passed. getFailureMessage then reports the condition that blocked the
 * worker.
 */
package com.briretia.paylater.work

import retry.backoff.BackoffPolicy
import retry.backoff.ExponentialBackoff
import worker.result.WorkerResult

abstract class Worker(builder: Builder) {

    /**
     * The builder's own list and set are kept here, not copied, so tags added later through addTag
     * also show in the builder's set.
     */
    private val conditions: MutableList<WorkCondition> = builder.conditions
    private var failedCondition: WorkCondition? = null

    val tags: MutableSet<String> = builder.tags
    val retryPolicy: BackoffPolicy = builder.retryPolicy
    /**
     * WorkerManager replaces this before execution with the previous worker's output merged with
     * this value.
     */
    var data: WorkData = builder.data
    val delay: Long = builder.delay

    abstract suspend fun execute(): WorkerResult

    /**
     * Stops at the first unsatisfied condition in insertion order and remembers it; a later check
     * that passes does not clear it.
     */
    fun checkConditions(): Boolean {
        if (conditions.isEmpty()) {
            return true
        }
        for (condition in conditions) {
            if (!condition.isSatisfied()) {
                failedCondition = condition
                return false
            }
        }
        return true
    }

    fun getFailureMessage(): String? {
        return failedCondition?.errorMessage
    }

    fun addTag(tag: String) {
        tags.add(tag)
    }

    companion object {}

    abstract class Builder {

        internal val conditions: MutableList<WorkCondition> = mutableListOf()
        internal var tags: MutableSet<String> = mutableSetOf()
        internal var retryPolicy: BackoffPolicy = ExponentialBackoff()
        internal var data = WorkData.EMPTY
        /**
         * A value of zero means handleWorker starts the worker without waiting; any other value is
         * passed to coroutine delay in milliseconds.
         */
        internal var delay: Long = 0

        fun withStorageCondition() = apply {
            conditions.add(StorageSpaceCondition())
        }

        fun withData(data: WorkData) = apply {
            this.data = data
        }

        fun withDelay(delay: Long) = apply {
            this.delay = delay
        }

        abstract fun build(): Worker
    }
}
