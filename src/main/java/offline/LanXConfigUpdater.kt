package offline

import android.content.Context
import java.io.File

/**
 * Prepares the folder that the named offline package (e.g. "weboffline") is unpacked into, under
 * the app's files folder; [folder] reads it afterwards.
 */
object LanXConfigUpdater {
    var folder: File? = null
        private set

    fun init(context: Context, name: String) {
        folder = File(context.applicationContext.filesDir, name).apply { mkdirs() }
    }
}
