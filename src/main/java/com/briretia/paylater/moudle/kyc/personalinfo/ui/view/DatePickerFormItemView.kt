/*
 * Opens a date dialog when the read-only field is tapped and writes the date back into the form.
 * showDatePicker asks the form to clear focus, presets the dialog from the last date, hides an
 * open keyboard and then shows the dialog. onDateSelected shows the date through the country
 * config, stores a day/month/year upload value and keeps the parts for the next opening.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.briretia.core.bridge.AppBridge
import com.blankj.utilcode.util.KeyboardUtils

open class DatePickerFormItemView @JvmOverloads constructor(context: Context) :
    ReadOnlyFormItemView(context) {

    //上次选择的日期
    protected var y: Int = 0
    protected var m: Int = 0
    protected var d: Int = 0


    override fun onFieldClicked() {
        showDatePicker()
        trackSelectorClick()
    }


    private fun showDatePicker() {
        formItemCallback.invoke(FormCallbackData(shouldClearFocus = true))
        val datePickerDialog = TimePickerDialog(context)
        val formItem = this
        // About half a second after opening, the dialog's current wheel values are passed to
        // onDateSelected, so the field is filled even if the user never picks a date.
        postDelayed({
            applyDialogValues(formItem, datePickerDialog)
        }, 500L)
        datePickerDialog.setListener(object : TimePickerDialog.DateSelectListener {

            @SuppressLint("SetTextI18n")
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                this@DatePickerFormItemView.onDateSelected(year, month, day)
            }

            override fun onDismiss() {
            }
        })

        // The dialog is preset only when all three parts are positive; they stay 0 until a first
        // selection, so a fresh field keeps the dialog's own default.
        if (this.y > 0 && this.m > 0 && this.d > 0) {
            datePickerDialog.setDate(this.y, this.m, this.d)
        }
        val needDelay = if (context is Activity) {
            KeyboardUtils.isSoftInputVisible(context as Activity)
        } else {
            false
        }
        // When the keyboard was open, it is hidden and the dialog is posted 100 ms later;
        // otherwise it is posted with no delay.
        val delay = if (needDelay) {
            KeyboardUtils.hideSoftInput(formItem)
            100L
        } else {
            0L
        }
        postDelayed({ showDialog(datePickerDialog, formItem) }, delay)
    }

    open fun onDateSelected(year: Int, month: Int, day: Int) {
        val yearStr = year.toString()
        var monthStr = month.toString()
        var dayStr = day.toString()

        // Month and day are zero-padded to two digits, so 2024, 3, 7 gives the upload value
        // 07/03/2024, while the shown text depends on formatDate.
        if (month < 10) {
            monthStr = "0$month"
        }
        if (day < 10) {
            dayStr = "0$day"
        }

        val dateStr = "$dayStr/$monthStr/$yearStr"
        inputField.getEditTextView().setText(
            AppBridge.instance.countryConfig.formatDate(yearStr, monthStr, dayStr)
        )
        data?.moduleField?.uploadValue = dateStr
        this.y = year
        this.m = month
        this.d = day
        trackSelectorChange("$dayStr/$monthStr/$yearStr")
    }

    private fun applyDialogValues(
        formItem: DatePickerFormItemView,
        dialog: TimePickerDialog
    ) {
        formItem.onDateSelected(
            dialog.wheelYear,
            dialog.wheelMonth,
            dialog.wheelDay
        )
    }

    private fun showDialog(dialog: TimePickerDialog, formItem: DatePickerFormItemView) {
        dialog.showDialog(formItem.context)
    }
}
