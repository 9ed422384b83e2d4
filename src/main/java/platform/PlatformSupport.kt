package platform

/** What the running platform can do; by default a suppressed exception is dropped. */
open class PlatformSupport {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {}
}
