/*
 * Options picker that, after the base handling of a choice, also sends the field and the picked
 * string to the form callback.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context

class PickerInputFormItemView @JvmOverloads constructor(context: Context) :
    OptionsPickerFormItemView(context) {

    override fun onValueSelected(index: Int, pickerData: String) {
        super.onValueSelected(index, pickerData)
        formItemCallback.invoke(FormCallbackData(field = data?.moduleField, pickerData = pickerData))
    }
}
