/*
 * Bottom popup holding a year-month-day WheelPicker. A date given through setDate before onCreate
 * is kept in year, month and day and applied when initPicker builds the wheel; with no year set,
 * the wheel opens on today's date. Every wheel change is posted back to the view and passed to the
 * listener's onDateSelected with the wheel's current values. The XPopup callback set in showDialog
 * sends dismissal to onDismiss. The listener is read at each event, not captured, so setting it
 * any time before an event is enough.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context
import android.view.View
import com.briretia.commonbiz.R
import com.briretia.core.view.timepickerview.TimePickerView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import java.util.Calendar
import picker.WheelPicker

class TimePickerDialog(context: Context) : BottomPopupView(context), View.OnClickListener {

    interface DateSelectListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
        fun onDismiss()
    }

    private lateinit var timePickerView: View
    private var pickerView: WheelPicker? = null

    /**
     * Buffered date for use before the wheel exists; a year of 0 or less means none is buffered,
     * and initPicker then starts at today.
     */
    var year = 0
    var month = 0
    var day = 0
    private var listener: DateSelectListener? = null

    fun setListener(listener: DateSelectListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.time_picker
    }

    override fun onClick(v: View?) {}

    override fun onCreate() {
        super.onCreate()
        // The wheel is created only here, after super.onCreate(); until then pickerView is null.
        initPicker(this@TimePickerDialog)
    }

    private fun initPicker(view: View) {
        timePickerView = view.findViewById<View>(R.id.time_picker_ll)
        pickerView =
            WheelPicker(timePickerView, TimePickerView.Type.YEAR_MONTH_DAY)
        if (year > 0) {
            pickerView?.setDate(year, month, day, 0, 0)
        } else {
            // Calendar.MONTH counts from 0, so 1 is added: January is 0 and reaches the wheel as
            // 1, which means the wheel's months are 1-based.
            val calendar = Calendar.getInstance()
            pickerView?.setDate(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH],
                0,
                0
            )
        }
        pickerView?.setOnTimeChangedListener(DateChangeForwarder(view, this@TimePickerDialog))
        // A tap that reaches the root view dismisses the popup.
        view.findViewById<View>(R.id.dialog_root_view)
            .setOnClickListener { dismiss() }
    }

    /**
     * These read 0 until onCreate has built the wheel.
     */
    val wheelYear: Int
        get() = pickerView?.wheelYear() ?: 0
    val wheelMonth: Int
        get() = pickerView?.wheelMonth() ?: 0
    val wheelDay: Int
        get() = pickerView?.wheelDay() ?: 0


    class DateChangeForwarder(
        private val view: View,
        private val dialog: TimePickerDialog
    ) :
        WheelPicker.OnTimeChangedListener {
        override fun onTimeChanged() {
            // post runs the notification later on the view's message queue instead of inside the
            // wheel's change callback.
            view.post { notifyDateChanged(dialog) }
        }

        private fun notifyDateChanged(dialog: TimePickerDialog) {
            // The listener is optional. pickerView is non-null here because this forwarder is
            // attached only after initPicker has created the wheel.
            dialog.listener?.let {
                val pickerView = dialog.pickerView
                it.onDateSelected(
                    pickerView!!.wheelYear(),
                    pickerView.wheelMonth(),
                    pickerView.wheelDay()
                )
            }
        }
    }

    fun setDate(year: Int, month: Int, day: Int) {
        // Before onCreate the date is only buffered for initPicker; afterwards it goes straight to
        // the wheel, and the buffered fields keep their old values.
        if (pickerView == null) {
            this.year = year
            this.month = month
            this.day = day
        } else {
            pickerView?.setDate(year, month, day, 0, 0)
        }
    }

    fun showDialog(context: Context) {
        // Only onDismiss does anything here, and it forwards the popup's dismissal to the
        // listener; onBackPressed returns false, leaving back handling to the popup.
        com.lxj.xpopup.XPopup.Builder(context).setPopupCallback(object : com.lxj.xpopup.interfaces.XPopupCallback {
            override fun onCreated(popupView: BasePopupView?) {}
            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                return false
            }

            override fun beforeShow(popupView: BasePopupView?) {}
            override fun onDrag(
                basePopupView: BasePopupView?,
                i: Int,
                v: Float,
                b: Boolean
            ) {
            }

            override fun onKeyboardStateChanged(popupView: BasePopupView?, height: Int) {}
            override fun onShow(popupView: BasePopupView?) {}
            override fun onDismiss(popupView: BasePopupView?) {
                listener?.onDismiss()
            }

            override fun beforeDismiss(popupView: BasePopupView?) {}
            override fun onClickOutside(popupView: BasePopupView?) {}
        }).isCenterHorizontal(false)
            .asCustom(this)
            .show()
    }
}
