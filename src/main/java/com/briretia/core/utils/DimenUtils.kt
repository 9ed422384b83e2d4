/*
 * Converts dp to pixels by multiplying by the system display density, which is read again on every
 * call. The result is rounded to the nearest integer, except in px, which keeps the float.
 */
package com.briretia.core.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/** dp to pixel conversions against the system display density. */
object DimenUtils {
    private val density: Float get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Double): Int = (dp * density).roundToInt()

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Float): Int = dpToPx(dp.toDouble())

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp2pxInt(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = dpToPx(dp)

    /**
     * With a density of 2.75, 3 dp gives 8.25 here and 8 from dpToPx.
     */
    @JvmStatic
    fun px(dp: Int): Float = dp * density
}
