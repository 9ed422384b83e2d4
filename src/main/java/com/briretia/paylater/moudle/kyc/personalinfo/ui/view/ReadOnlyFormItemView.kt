/*
 * Makes the form item's input non-editable, with no cursor or long press, so a tap on the text
 * calls onFieldClicked, which subclasses implement to open their own picker.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context
import android.view.View

abstract class ReadOnlyFormItemView
@JvmOverloads constructor(context: Context) :
    BaseFormItemView(context) {

    abstract fun onFieldClicked()
    override fun initFieldType() {
        super.initFieldType()
        inputField.setEditable(false)
        inputField.getEditTextView().setCursorVisible(false)
        inputField.getEditTextView().setLongClickable(false)
        inputField.setEditTextClickListener { v: View -> onFieldClicked() }
    }
}
