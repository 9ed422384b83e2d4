/*
 * Lays out year, month and day wheels as equal thirds of a horizontal row added to the given
 * ViewGroup. Each wheel's selection is a zero-based index, and the getters turn it back into a
 * year, a 1-based month or a 1-based day. Changing the year or the month rebuilds the day wheel
 * for that month's length before the listener hears. setDate follows the same order: year and
 * month first, then the day count, then the day.
 */
package picker

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.briretia.core.view.timepickerview.TimePickerView
import com.briretia.core.view.timepickerview.WheelView
import java.util.Calendar

/**
 * Year, month and day wheels side by side inside [view] (a ViewGroup). Months count 1-12; the day
 * wheel follows the length of the chosen month. Every change of a wheel goes to the listener.
 */
class WheelPicker(view: View, val type: TimePickerView.Type) {
    fun interface OnTimeChangedListener {
        fun onTimeChanged()
    }

    /**
     * Holds the consecutive integers first..last. For RangeAdapter(1900, 2100) the size is 201,
     * indexOf(2024) is 124 and indexOf(1850) is -1.
     */
    private class RangeAdapter(val first: Int, val last: Int) : PickerAdapter<Int> {
        override val size: Int get() = last - first + 1
        override fun getItem(index: Int): Int = first + index
        override fun indexOf(o: Int): Int = if (o in first..last) o - first else -1
    }

    /**
     * Kept as a field so setDate can turn a year into a wheel index.
     */
    private val years = RangeAdapter(START_YEAR, END_YEAR)
    private val yearWheel = WheelView(view.context)
    private val monthWheel = WheelView(view.context)
    private val dayWheel = WheelView(view.context)
    private var listener: OnTimeChangedListener? = null

    init {
        val row = LinearLayout(view.context).apply { orientation = LinearLayout.HORIZONTAL }
        listOf(yearWheel, monthWheel, dayWheel).forEach {
            it.isLoop = false
            // A width of 0 with weight 1 gives each wheel one third of the row.
            row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        (view as ViewGroup).addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        yearWheel.setAdapter(years)
        monthWheel.setAdapter(RangeAdapter(1, 12))
        // The day wheel is resized before the listener runs, so the listener sees a day range that
        // fits the new year and month.
        yearWheel.setOnItemSelectedListener { updateDays(); listener?.onTimeChanged() }
        monthWheel.setOnItemSelectedListener { updateDays(); listener?.onTimeChanged() }
        dayWheel.setOnItemSelectedListener { listener?.onTimeChanged() }
        // Fills the day wheel for the year and month the wheels start on.
        updateDays()
    }

    /** Selects the date; hour and minute are not shown by YEAR_MONTH_DAY. */
    fun setDate(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        // Clamping keeps indexOf from returning -1. For example, 1850 becomes 1900, which is index
        // 0.
        yearWheel.currentItem = years.indexOf(year.coerceIn(START_YEAR, END_YEAR))
        monthWheel.currentItem = month - 1
        // Resizes the day wheel before the day is set, so a day such as 29 February 2024 (index
        // 28) exists on the wheel.
        updateDays()
        dayWheel.currentItem = day - 1
    }

    fun setOnTimeChangedListener(listener: OnTimeChangedListener) {
        this.listener = listener
    }

    /**
     * The index counts from START_YEAR, so index 124 reads as 2024.
     */
    fun wheelYear(): Int = START_YEAR + yearWheel.currentItem

    fun wheelMonth(): Int = monthWheel.currentItem + 1

    fun wheelDay(): Int = dayWheel.currentItem + 1

    /**
     * clear() drops the time fields so that set() lands on the first of the month. Calendar months
     * are 0-based, hence wheelMonth() - 1. getActualMaximum then gives 28 for February 2023 and 29
     * for February 2024.
     */
    private fun updateDays() {
        val days = Calendar.getInstance().run {
            clear()
            set(wheelYear(), wheelMonth() - 1, 1)
            getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        dayWheel.setAdapter(RangeAdapter(1, days), true)
    }

    companion object {
        const val START_YEAR = 1900
        const val END_YEAR = 2100
    }
}
