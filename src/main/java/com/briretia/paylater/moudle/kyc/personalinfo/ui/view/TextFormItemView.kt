/*
 * Form item that adds nothing to BaseFormItemView and uses its behaviour as is.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context

open class TextFormItemView @JvmOverloads constructor(context: Context) :
    BaseFormItemView(context) {
}
