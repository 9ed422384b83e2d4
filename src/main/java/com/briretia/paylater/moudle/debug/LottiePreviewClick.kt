/*
 * Click handler that logs and opens the debug Lottie preview route through ARouter with no extras.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLogger

val LottiePreviewClick: (View) -> Unit = { _: View ->
    AppLogger.log("navigator /path/debug/lottiePreview")
    ARouter.getInstance()
        .build("/path/debug/lottiePreview")
        .navigation()
}
