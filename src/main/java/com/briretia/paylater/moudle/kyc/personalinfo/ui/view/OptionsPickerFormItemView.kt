/*
 * Form item that builds its picker options from the bound field's pickerList.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context

open class OptionsPickerFormItemView(context: Context) : PickerFormItemView(context) {

    override fun getList(): List<String> {
        val list = mutableListOf<String>()
        // Each entry is turned into a string with toString(); a null data, field or pickerList
        // yields an empty list.
        data?.moduleField?.pickerList?.forEach {
            list.add(it.toString())
        }
        return list
    }

}
