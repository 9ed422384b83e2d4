/*
 * Base for read-only fields that pick one string from a PickerBottomSheet. A tap clears focus,
 * builds the sheet from getList with the current text and title, registers a result listener and
 * shows the sheet after hiding the keyboard if needed. A pick sets the text, check rule and upload
 * value, reports the change, then calls onValueSelected and onPickerDismissed in that order.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.picker.PickerBottomSheet
import com.briretia.paylater.deeplink.toArrayList
import com.blankj.utilcode.util.KeyboardUtils

abstract class PickerFormItemView
@JvmOverloads constructor(context: Context) : ReadOnlyFormItemView(context) {

    abstract fun getList(): List<String>
    open fun onValueSelected(index: Int, pickerData: String) {

    }

    open fun onPickerDismissed() {
    }

    override fun onFieldClicked() {
        showPickerSheet()
        trackSelectorClick()
    }


    private fun showPickerSheet() {
        formItemCallback.invoke(FormCallbackData(shouldClearFocus = true))
        val dialog: PickerBottomSheet =
            PickerBottomSheet.newInstance(getList().toArrayList(), inputField.getText(), inputField.getTitle())
        val activity = context
        // Outside a FragmentActivity the sheet is built but never shown, and the clear-focus
        // callback has already been sent.
        if (activity !is FragmentActivity) {
            return
        }
        val fm = activity.supportFragmentManager
        // The result arrives through this listener, not the sheet instance; onPickerDismissed is
        // called here only after a pick, not when the sheet closes without one.
        PickerBottomSheet.observeResult(fm, activity, object : PickerBottomSheet.OnPickedListener {
            override fun onPicked(index: Int, data: String) {
                onPickerValueChanged(index, data)
                onPickerDismissed()
            }
        })

        val needDelay = if (context is Activity) {
            KeyboardUtils.isSoftInputVisible(context as Activity)
        } else {
            false
        }
        val delay = if (needDelay) {
            KeyboardUtils.hideSoftInput(this)
            100L
        } else {
            0L
        }
        postDelayed({ showPickerDialog(dialog, fm) }, delay)
    }

    private fun showPickerDialog(dialog: PickerBottomSheet, fm: FragmentManager) {
        dialog.show(fm, "PickerBottomSheet")
    }

    private fun onPickerValueChanged(index: Int, s: String) {
        inputField.getEditTextView().setText(s)
        data?.moduleField?.checkRule?.text = s
        // The upload value is read from the check rule after its text is set, so it follows
        // whatever mapping valueForUploading applies to the picked label.
        data?.moduleField?.uploadValue = data?.moduleField?.checkRule?.valueForUploading()
        trackSelectorChange(data?.moduleField?.checkRule?.valueForUploading() ?: "")
        onValueSelected(index, s)
    }

    override fun initFieldType() {
        super.initFieldType()
        data?.moduleField?.fieldType = "PICKER"
    }

    override fun updateFeedbackText(text: CharSequence?) {
        super.updateFeedbackText(text)

        // Only fields with related fields react: the new text becomes parentValue and the form
        // gets a DYNAMIC_CREATE click callback for this view.
        val b = data?.moduleField?.relatedFieldsFields?.isNotEmpty() == true
        if (b) {
            data?.moduleField?.parentValue = "$text"
            formItemCallback.invoke(
                FormCallbackData(
                    formItemView = this,
                    field = data?.moduleField,
                    isClickCallback = true,
                    clickCallbackType = "DYNAMIC_CREATE"
                )
            )
        }
    }
}
