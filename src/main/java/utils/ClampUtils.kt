package utils

/** Limits a value to [min, max]; a value below min gives min and one above max gives max. */
object ClampUtils {
    fun <T : Comparable<T>> clamp(value: T, min: T, max: T): T = when {
        value < min -> min
        value > max -> max
        else -> value
    }
}
