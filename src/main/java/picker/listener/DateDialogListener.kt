/*
 * Callbacks for a date dialog: either a chosen year, month and day, or cancellation.
 */
package picker.listener

interface DateDialogListener {
    fun onDateSelected(year: Int, month: Int, day: Int)
    fun onDateDialogCancelled()
  }
