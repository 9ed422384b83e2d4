package com.briretia.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

private val isAtLeastO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
private val isAtLeastN = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
private val isAtLeastM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

/**
 * Takes the larger of the metrics height, which can leave out system bars, and the real display
 * height.
 */
fun getScreenHeight(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    val screenHeight = displayMetrics.heightPixels
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    windowManager.defaultDisplay.getRealSize(point)
    return if (point.y > screenHeight) point.y else screenHeight
}


fun rotateBitmap(fdegree: Int, bitmap: Bitmap): Bitmap {
    val m = Matrix()
    m.postRotate(fdegree.toFloat())
    // Angles that are not multiples of 90 enlarge the output. At 90, a 400x300 bitmap becomes
    // 300x400.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
}
