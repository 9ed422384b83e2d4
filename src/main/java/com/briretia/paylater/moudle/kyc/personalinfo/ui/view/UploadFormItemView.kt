/*
 * Text form item that, after the base feedback update, stores the entered text as the field's
 * uploadValue; null text sets it to null.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context

class UploadFormItemView(context: Context) : TextFormItemView(context) {
    override fun updateFeedbackText(sequence: CharSequence?) {
        super.updateFeedbackText(sequence)
        data?.moduleField?.uploadValue = sequence?.toString()
    }

}
