/*
 * Same steps as goMainAfterError: dismisses errorDialog, logs, then navigates to "/path/main".
 */
package com.briretia.paylater.moudle.kyc

import logging.Timber
import router.ARouterProvider

internal fun ProcessKycResultHandle.goMainAfterErrorClosed() {
    errorDialog.dismiss()
    val path = "/path/main"
    Timber.b("navigationTo $path")
    ARouterProvider.getInstance().build(path).navigation(null)
}
