/*
 * Turns numbers into display strings: abbreviated like and count figures, ordinal payment labels,
 * relative message times and a masked IC number. The abbreviations truncate rather than round.
 * They cut digits off the decimal string and insert a point before the last kept digit.
 */
package com.briretia.paylater.utils

import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.blankj.utilcode.util.Utils
import java.util.Calendar

inline val Int.likeFormat: String
    get() {
        var data = this.toString()
        // K branch example: 12345 loses two digits to give 123 and becomes 12.3K, while 12045
        // gives 120, whose trailing zero is dropped instead of inserting a point, so 12K. Larger
        // ranges cut five digits (1234567 to 1.2M) or eight (2147483647 to 2.1B).
        data = when {
            this < 0 -> {
                ""
            }
            this < 10000 -> {
                data
            }
            this < 1000000 -> {
                val newString = StringBuilder(data.substring(0, (data.length) - 2))
                if (newString.endsWith("0")) newString.deleteCharAt(newString.length - 1) else newString.insert(
                    newString.toString().length - 1, "."
                )
                "${newString}K"
            }
            this < 1000000000 -> {
                val newString = StringBuilder(data.substring(0, (data.length) - 5))
                if (newString.endsWith("0")) newString.deleteCharAt(newString.length - 1) else newString.insert(
                    newString.toString().length - 1, "."
                )
                "${newString}M"
            }
            else -> {
                val newString = StringBuilder(data.substring(0, (data.length) - 8))
                if (newString.endsWith("0")) newString.deleteCharAt(newString.length - 1) else newString.insert(
                    newString.toString().length - 1, "."
                )
                "${newString}B"
            }
        }
        return data
    }

inline val Int?.paymentLabel: String
    get() {
        return when (this) {
            null -> ""
            // Other numbers, including zero and negatives, go through the n_payment format with
            // the number as text.
            1 -> Utils.getApp().getString(R.string.first_payment)
            2 -> Utils.getApp().getString(R.string.second_payment)
            3 -> Utils.getApp().getString(R.string.third_payment)
            else -> Utils.getApp().getString(R.string.n_payment, toString())
        }
    }

inline val Int.countFormat: String
    get() {
        var data = this.toString()
        data = when {
            // Zero and negatives give an empty string here, while likeFormat keeps zero.
            this < 1 -> {
                ""
            }
            this < 1000 -> {
                data
            }
            this < 10000 -> {
                // Four-digit values get a comma after the first digit, e.g. 1234 to 1,234.
                StringBuilder(data).insert(1, ",").toString()
            }
            this < 1000000 -> {
                val newString = StringBuilder(data.substring(0, (data.length) - 2))
                // The point is always inserted, so 12045 gives 12.0K, not 12K.
                newString.insert(newString.toString().length - 1, ".")
                "${newString}K"
            }
            else -> {
                // There is no B tier: 2147483647 cuts to 21474 and shows as 2147.4M.
                val newString = StringBuilder(data.substring(0, (data.length) - 5))
                newString.insert(newString.toString().length - 1, ".")
                "${newString}M"
            }
        }
        return data
    }
val Long.messageTimestampFormat: String
    get() {
        // 时间戳
        val calendar = Calendar.getInstance()
        // Midnight of the current day in the default time zone, the boundary between today and
        // yesterday.
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // 今天凌晨
        val today = calendar.timeInMillis

        val timeInterval = this - today
        // The same calendar is reused for the message time only after midnight has been read from
        // it.
        calendar.timeInMillis = this
        // A time today gives a zero-padded hour and minute such as 09:05. A time in the 24 hours
        // before midnight gives the yesterday string. Anything earlier, and anything from tomorrow
        // on, goes to formatDateByLocale.
        return when {
            // 今天
            timeInterval in 0L until 86400000L -> {
                "${
                    calendar[Calendar.HOUR_OF_DAY].toString()
                        .padStart
                }:${
                    calendar[Calendar.MINUTE].toString()
                        .padStart
                } "
            }
            // 昨天
            timeInterval in -86400000L..-1L -> {
                ResourceUtils.getString(R.string.yesterday_message)
            }
            // 昨天以前
            else -> {
                this.formatDateByLocale()
            }
        }
    }

fun icMask(icNumber: String): String {
    // Empty or already masked input is returned unchanged. Otherwise the first character is kept
    // and the rest becomes exactly eight asterisks, whatever the length: A1234567 becomes
    // A********, and a single A also becomes A********.
    return if (icNumber.isEmpty()) icNumber
    else if (icNumber.contains("*")) icNumber
    else icNumber.replaceRange(1..icNumber.length - 1, "********")
}

/**
 * Left-pads a one-character value with a zero, e.g. 7 to 07.
 */
private val String.padStart: String
    get() = if (length > 1) this else "0$this"
