/*
 * Formats a millisecond duration as minutes and seconds through a string resource.
 */
package com.briretia.paylater.moudle.inspiration

import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import kotlin.math.floor

private fun formatMinutesSeconds(ms: Long): String {
    // Rounds down to whole seconds, so 125500 ms gives 125 seconds, which becomes 2 minutes and 5
    // seconds.
    val totalSeconds = floor(ms / 1000.0).toInt()
    val minutes = totalSeconds / 60
    return when {
        // Negative input yields a placeholder instead of the formatted value.
        ms < 0 -> "-:-"
        else -> {
            ResourceUtils.getFormattedString(
                R.string.format_duration,
                minutes,
                totalSeconds - minutes * 60
            )
        }
    }
}

fun formatDuration(ms: Long): String {
    return formatMinutesSeconds(ms)
}
