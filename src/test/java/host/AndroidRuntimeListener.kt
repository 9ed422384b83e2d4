package host

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * What Android's runtime does before any app code runs and a plain JVM does not: it installs a
 * default handler for uncaught exceptions (the app reads it to chain its crash reporter). This
 * one prints the crash, as the device's log would. Named in surefire's listener property.
 */
class AndroidRuntimeListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("FATAL EXCEPTION: ${thread.name}")
                error.printStackTrace()
            }
        }
    }
}
