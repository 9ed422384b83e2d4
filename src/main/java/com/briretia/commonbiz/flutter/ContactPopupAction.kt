/*
 * Opens an email composer addressed to the given address, showing a failure toast when it cannot
 * be launched.
 */
package com.briretia.commonbiz.flutter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.briretia.commonbiz.R
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import logging.Timber

internal class ContactPopupAction(
    private val email: String,
    private val activity: Activity,
) : Function0<Unit> {
    override fun invoke() {
        val uri = Uri.parse("mailto:$email")
        val intent =
            Intent(Intent.ACTION_SENDTO, uri)
        runCatching {
            // A false return means no new activity was started; that case and any thrown exception
            // both show the same toast.
            if (!activity.startActivityIfNeeded(intent, -1)) {
                ToastHelper.showToastResource(R.string.no_email_app_hint, ToastType.FAIL)
            }
        }.onFailure {
            ToastHelper.showToastResource(R.string.no_email_app_hint, ToastType.FAIL)
            Timber.e(it)
        }
    }

}
