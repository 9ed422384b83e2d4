/*
 * Base for bottom-sheet dialogs that applies a custom theme, opens the sheet fully expanded when
 * the dialog shows and does not let it rest collapsed. onCreate sets the style before the dialog
 * is built. onCreateDialog defers sheet setup to the show listener, when the sheet container can
 * be found. Subclasses receive that container through onBottomSheetCreated and can choose, through
 * setExpandOnDrag, whether a drag snaps the sheet back to expanded.
 */
package com.briretia.commonbiz.mvvm.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.briretia.commonbiz.R
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var expandOnDrag: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog, because the dialog reads the style when it is
        // created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Setup waits until the dialog is shown, so the lookup of the sheet container runs after
        // the dialog's layout is in place.
        dialog.setOnShowListener { di ->
            setupBottomSheet(dialog, this, di)
        }
        return dialog
    }

    @SuppressLint("PrivateResource")
    private fun setupBottomSheet(
        dialog: Dialog,
        b: BaseBottomSheetDialogFragment,
        di: DialogInterface
    ) {
        // The cast throws if no view with this id is present, so setup relies on the Material
        // bottom-sheet layout.
        val layout = dialog.findViewById<View>(MaterialR.id.design_bottom_sheet) as FrameLayout
        // The subclass hook runs before the behavior is changed, so it can adjust the sheet's
        // views first.
        b.onBottomSheetCreated(layout)
        val behavior = BottomSheetBehavior.from(layout)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // A collapse is always turned back into expanded, so the sheet never stays at peek
                // height. A drag snaps back only when isExpandOnDrag is true. Hidden is left alone
                // so the dialog can still be dismissed, and other states are ignored.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        if (b.isExpandOnDrag()) behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED ->
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    BottomSheetBehavior.STATE_HIDDEN -> Unit
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })
    }

    open fun onBottomSheetCreated(bottomSheet: FrameLayout) {
    }

    /**
     * Open so a subclass can return a fixed answer instead of the flag set through
     * setExpandOnDrag.
     */
    open fun isExpandOnDrag(): Boolean {
        return expandOnDrag
    }

    open fun setExpandOnDrag(expandOnDrag: Boolean) {
        this.expandOnDrag = expandOnDrag
    }

}
