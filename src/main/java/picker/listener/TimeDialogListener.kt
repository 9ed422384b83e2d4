/*
 * Callbacks for a time dialog: either a chosen hour and minute, or cancellation.
 */
package picker.listener

interface TimeDialogListener {
    fun onTimeSelected(hour: Int, minute: Int)
    fun onTimeDialogCancelled()
  }
