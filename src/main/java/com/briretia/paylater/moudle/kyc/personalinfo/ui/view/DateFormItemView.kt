/*
 * Month-year row: a picked date is shown and uploaded as the month padded to two digits, a slash
 * and the year, and the day is ignored; month 3 gives "03", month 11 stays "11".
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context

class DateFormItemView(context: Context) : DatePickerFormItemView(context) {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // Format date for display and set to field
        val y = year.toString()
        var m = month.toString()
        if (month < 10) {
            m = "0$month"
        }
        val showDate = "$m/$y"
        inputField.getEditTextView().setText("$m/$year")
        data?.moduleField?.uploadValue = showDate
        this@DateFormItemView.y = year
        this@DateFormItemView.m = month

        trackSelectorChange("$m/$y")
    }
}
