/*
 * Callbacks for an item dialog: either the chosen item's id, or cancellation.
 */
package picker.listener

interface ItemDialogListener {
    fun onItemSelected(id: Long)
    fun onDialogCancelled()
  }
