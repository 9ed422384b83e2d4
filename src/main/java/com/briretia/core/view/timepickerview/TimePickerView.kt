package com.briretia.core.view.timepickerview

/** The date and time pickers; [Type] names the wheels a picker shows. */
class TimePickerView {
    enum class Type {
        /** Year, month and day wheels. */
        YEAR_MONTH_DAY
    }
}
