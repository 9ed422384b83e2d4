/*
 * Opens TrackOrderActivity and reports whether it ended with RESULT_OK.
 */
package com.briretia.paylater.widget.webview.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.briretia.paylater.moudle.order.ui.TrackOrderActivity

class TrackOrderContract : ActivityResultContract<String, Map<String, Boolean>>() {

    /**
     * The String input is not used. Only the fixed view-state extra is sent.
     */
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, TrackOrderActivity::class.java).apply {
            putExtra("specific_view_state", 2)
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Map<String, Boolean> {
        // status is true only for RESULT_OK. Any returned intent data is ignored.
        return mapOf("status" to (resultCode == Activity.RESULT_OK))
    }
}
