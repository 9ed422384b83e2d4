/*
 * A two-wheel year and month picker filled from DatePickerData. newInstance puts the data into the
 * arguments and onAttach reads it back. onViewCreated fills the year wheel, loads the months of
 * the preselected or first year, and reloads the months each time the year changes. Confirm sends
 * the chosen pair to the callback and then dismisses the dialog.
 */
package com.briretia.paylater.moudle.finance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.DatePickerData
import com.briretia.commonbiz.network.DatePickerOriginData
import com.briretia.core.utils.setOnClick
import com.briretia.core.view.timepickerview.WheelView
import picker.PickerAdapter

class DatePickerDialog : FinanceBottomSheetFragment() {

    /**
     * Set through setOnPickSelectCallback. If it is null, confirm still dismisses the dialog but
     * reports nothing.
     */
    private var onPickSelectCallback: OnPickSelectCallback? = null

    interface OnPickSelectCallback {
        fun onPicked(yearName: Int, month: Int)
    }

    private var pickerData: DatePickerData? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // The data travels as a Serializable in the arguments. A missing entry leaves
            // pickerData null, and onViewCreated then dismisses the dialog.
            pickerData = it.getSerializable(ARG_PARAM) as DatePickerData?
        }
    }

    companion object {
        private const val ARG_PARAM = "data"

        fun newInstance(params: DatePickerData): DatePickerDialog {
            val bundle = Bundle()
            return DatePickerDialog().apply {
                bundle.putSerializable(ARG_PARAM, params)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without data the dialog closes at once, and the return skips all of the wheel setup.
        val data = pickerData?.data ?: run {
            dismiss()
            return
        }

        val oneWheel = view.findViewById<WheelView>(R.id.one_wheel)
        val twoWheel = view.findViewById<WheelView>(R.id.two_wheel)
        val confirmButton = view.findViewById<Button>(R.id.confirmButton)

        oneWheel.isLoop = false
        twoWheel.isLoop = false

        oneWheel.setAdapter(YearWheelAdapter(data))

        // Choosing year index i loads data[i].month into the month wheel and moves it back to the
        // first month.
        oneWheel.setOnItemSelectedListener { updateMonthWheel(data, this@DatePickerDialog, twoWheel, it) }

        // Preselect the current year and month when they are present in the data
        data.firstOrNull { it.yearName == pickerData?.currentYear }?.let {
            val index = data.indexOf(it)
            if (index != -1) oneWheel.currentItem = index
            // Months are loaded here when currentYear matches a year in the data; otherwise the
            // first year's months are loaded below.
            setMonthItems(twoWheel, it.month)
            pickerData?.currentMonth?.let { month ->
                val monthIndex = it.month.indexOf(month)
                if (monthIndex != -1) twoWheel.currentItem = monthIndex
            }
        }
        // This is the fallback when no year matches currentYear. For example, with years 2023 and
        // 2024 and a currentYear of 2025, the months of 2023 are loaded.
        if (data.none { it.yearName == pickerData?.currentYear }) {
            data.firstOrNull()?.let { setMonthItems(twoWheel, it.month) }
        }

        confirmButton.setOnClick {
            // If a year has an empty month list, the month lookup throws. The catch then swallows
            // it, so nothing is reported and the dialog stays open.
            try {
                val year = data[oneWheel.currentItem]
                val month = year.month[twoWheel.currentItem]
                onPickSelectCallback?.onPicked(year.yearName, month)
                dismiss()
            } catch (e: IndexOutOfBoundsException) {
            }
        }
    }

    /**
     * index is a position on the year wheel, and it picks the year whose months are shown.
     */
    private fun updateMonthWheel(list: List<DatePickerOriginData>, dialog: DatePickerDialog, twoWheel: WheelView, index: Int) {
        val item = list[index]
        dialog.setMonthItems(twoWheel, item.month)
        twoWheel.currentItem = 0
    }

    private fun setMonthItems(twoWheel: WheelView, month: List<Int>) {
        val adapter = MonthWheelAdapter(month)
        twoWheel.setAdapter(adapter, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_date_picker, container, false)
    }

    /**
     * Shows the year numbers as text. indexOf returns the position of the first year whose text
     * equals o, and first throws NoSuchElementException when no year matches.
     */
    internal class YearWheelAdapter(val list: List<DatePickerOriginData>) : PickerAdapter<String> {
        override val size: Int
            get() = list.size

        override fun getItem(index: Int): String {
            return list[index].yearName.toString()
        }

        override fun indexOf(o: String): Int {
            return list.indexOf(list.first { it.yearName.toString() == o })
        }
    }

    /**
     * Shows month numbers as they are stored. indexOf returns -1 when the month is absent.
     */
    internal class MonthWheelAdapter(val list: List<Int>) : PickerAdapter<Int> {
        override val size: Int
            get() = list.size

        override fun getItem(index: Int): Int {
            return list[index]
        }

        override fun indexOf(o: Int): Int {
            return list.indexOf(o)
        }
    }

    /**
     * Must be set for a confirmed pick to reach the caller.
     */
    fun setOnPickSelectCallback(callback: OnPickSelectCallback) {
        this.onPickSelectCallback = callback
    }
}
