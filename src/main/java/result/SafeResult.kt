package result

/** The outcome of a guarded call: its value, or the error it threw. */
class SafeResult<T>(val value: T?, val error: Throwable?)
