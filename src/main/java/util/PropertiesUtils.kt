package util

import java.io.File
import java.io.InputStream
import java.util.Properties

/** Reads and writes java.util.Properties files for the dynamic copy caches. */
object PropertiesUtils {

    /** Reads the stream to its end and closes it. */
    fun loadStream(input: InputStream): Properties = input.use { Properties().apply { load(it) } }

    fun loadFile(path: String): Properties = loadStream(File(path).inputStream())

    /** Replaces the file at [path] with [values], headed by [comment]. */
    fun store(path: String, values: Map<String, String>, comment: String) {
        File(path).outputStream().use { output -> Properties().apply { putAll(values) }.store(output, comment) }
    }
}
