/*
 * Form item whose action value is the click type passed at construction, returned unchanged by
 * getActionValue.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context

open class ClickableFormItemView(
    context: Context,
    private val clickType: String
) : BaseFormItemView(context) {

    override fun getActionValue(): String {
        return clickType
    }
}
