package device.info

import java.io.Closeable
import java.io.File

/** Small file helpers for the device info readers. */
internal object IoUtils {
    /** Closes [closeable], ignoring a null one and any error from closing. */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (_: Exception) {
        }
    }

    /** The whole text of the file at [path], read as UTF-8. */
    fun readAllString(path: String): String = File(path).readText()
}
