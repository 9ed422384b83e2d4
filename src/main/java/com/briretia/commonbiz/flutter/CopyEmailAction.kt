/*
 * Copies the given email to the system clipboard when invoked as a no-argument function, then
 * shows a success toast. If the clipboard service cannot be obtained, the copy is skipped but the
 * toast is still shown.
 */
package com.briretia.commonbiz.flutter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.briretia.commonbiz.R
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.getString
import com.briretia.core.utils.showToast

internal class CopyEmailAction(
    private val activity: Activity,
    private val email: String
) : () -> Unit {
    override fun invoke() {
        val cm: ClipboardManager? =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val myClip: ClipData = ClipData.newPlainText("Label", email)
        cm?.setPrimaryClip(myClip)
        showToast(getString(R.string.email_has_been_copied), ToastType.SUC)
    }
}
