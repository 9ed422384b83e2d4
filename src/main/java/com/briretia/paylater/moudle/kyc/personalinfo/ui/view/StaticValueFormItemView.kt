/*
 * Read-only row whose click sends itself and its moduleField to formItemCallback, using the value
 * passed to the constructor as clickCallbackType.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context

open class StaticValueFormItemView(
    context: Context,
    private val value: String?
) : ReadOnlyFormItemView(context) {

    override fun onFieldClicked() {
        formItemCallback(
            FormCallbackData(
                formItemView = this@StaticValueFormItemView,
                field = data?.moduleField,
                isClickCallback = true,
                clickCallbackType = value
            )
        )
    }
}
