/*
 * Bottom popup holding a year-month-day wheel picker that reports each wheel change to a
 * DateSelectListener. A date given through setDate before the popup is created is only stored, and
 * initPicker reads it in onCreate. After creation, setDate goes straight to the picker. showPicker
 * shows the popup through XPopup with touch-outside dismissal turned off. Each wheel change is
 * posted to the view and then passed to the listener, and dismissal calls the listener's
 * onDismiss.
 */
package com.briretia.moudle.credit.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.briretia.core.view.timepickerview.TimePickerView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import java.util.Calendar
import picker.WheelPicker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import tw.atome.paylater.R

@SuppressLint("ViewConstructor")
class TimePickerDialog(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Stays null until onCreate runs initPicker, and setDate checks this to choose between storing
     * and applying a date.
     */
    private var picker: WheelPicker? = null

    private var listener: DateSelectListener? = null

    /**
     * Pending date for initPicker; a year of 0 means none was given, so the wheels start at today.
     */
    var year = 0
    var month = 0
    var day = 0

    private lateinit var timePickerView: View

    private fun initPicker(view: View) {
        timePickerView = view.findViewById(R.id.time_picker_ll)

        picker = WheelPicker(timePickerView, TimePickerView.Type.YEAR_MONTH_DAY)
        // For example, setDate(2020, 5, 1) before show leaves year at 2020, so the wheels open at
        // that date instead of today.
        if (year > 0) {
            picker!!.setDate(year, month, day, 0, 0)
        } else {
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based, the picker expects 1-12
            picker!!.setDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                0,
                0
            )
        }

        picker!!.setOnTimeChangedListener(TimePickerChangeListener(view, this))

        // Tapping this view is the way to close the popup, because showPicker disables dismissal
        // on outside touch.
        view.findViewById<View>(R.id.dialog_root_view).setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * After creation the stored fields are left unchanged and only the wheels move.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        if (this.picker == null) {
            this.year = year
            this.month = month
            this.day = day
        } else {
            picker!!.setDate(year, month, day, 0, 0)
        }
    }

    fun showPicker(context: Context) {
        XPopup.Builder(context)
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(maskView: BasePopupView?) {}

                override fun onBackPressed(maskView: BasePopupView?): Boolean {
                    return false
                }

                override fun beforeShow(maskView: BasePopupView?) {}

                override fun onDrag(maskView: BasePopupView?, offset: Int, heightOffset: Float, isToRight: Boolean) {}

                override fun onKeyboardStateChanged(popupView: BasePopupView?, height: Int) {}

                override fun onShow(maskView: BasePopupView?) {}

                // Runs however the popup is closed, including the root-view tap in initPicker.
                override fun onDismiss(popupView: BasePopupView?) {
                    listener?.onDismiss()
                }

                override fun beforeDismiss(view: BasePopupView?) {}

                override fun onClickOutside(view: BasePopupView?) {}
            }).dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
    }

    fun setListener(listener: DateSelectListener) {
        this.listener = listener
    }

    interface DateSelectListener {
        fun onDismiss()
        fun onDateSelected(year: Int, month: Int, day: Int)
    }

    override fun onCreate() {
        super.onCreate()
        initPicker(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.time_picker
    }

    override fun onClick(v: View?) {
    }

    class TimePickerChangeListener(private val view: View, private val dialog: TimePickerDialog) :
        WheelPicker.OnTimeChangedListener {
        override fun onTimeChanged() {
            // Posting defers reading the wheels to a later pass of the view's message queue
            // instead of inside the change callback.
            view.post {
                notifyListener(dialog)
            }
        }

        /**
         * Reads all three wheels each time, so the listener gets the whole current date and not
         * just the wheel that moved. Nothing is sent when no listener is set.
         */
        private fun notifyListener(dialog: TimePickerDialog) {
            dialog.listener?.let {
                it.onDateSelected(
                    dialog.picker!!.wheelYear(),
                    dialog.picker!!.wheelMonth(),
                    dialog.picker!!.wheelDay()
                )
            }
        }
    }
}
