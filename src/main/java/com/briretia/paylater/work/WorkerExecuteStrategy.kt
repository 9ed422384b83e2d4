package com.briretia.paylater.work

// Options on whether to continue with the original task
enum class WorkerExecuteStrategy {
    /**
     * Cancels whatever runs for the key, then starts its pending workers.
     */
    EXECUTE_CURRENT_ONLY, // cancel last task
    /**
     * Clears only the pending list, so running and queued workers are untouched.
     */
    SKIP_CURRENT          // cancel new request
}
