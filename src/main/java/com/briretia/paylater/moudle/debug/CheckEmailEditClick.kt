/*
 * Click handler that logs and opens the check-email route through ARouter in edit mode, by passing
 * Edit under the From extra; the verify handler uses the same route.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLogger

val CheckEmailEditClick: (View) -> Unit = { _: View ->
    AppLogger.log("navigator /path/ivs/CheckEmailActivity")
    ARouter.getInstance()
        .build("/path/ivs/CheckEmailActivity")
        .withString("From", "Edit")
        .navigation()
}
