/*
 * Shows an alert with a confirm button and a cancel button. Callers chain newInstance(),
 * setOnConfirm and showDialog.
 */
package com.briretia.paylater.moudle.me.message.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.briretia.commonbiz.R

/**
 * Asks before every message is marked read; confirming runs the callback given to setOnConfirm.
 */
class MarkAllReadDialog : DialogFragment() {

    /**
     * Held only in this instance. A dialog that the fragment manager recreates has no callback,
     * and then confirming does nothing.
     */
    private var onConfirm: (() -> Unit)? = null

    /**
     * Returns this dialog, so the call can be chained before showDialog.
     */
    fun setOnConfirm(onConfirm: () -> Unit) = apply { this.onConfirm = onConfirm }

    fun showDialog(fragmentManager: FragmentManager) = show(fragmentManager, "MarkAllReadDialog")

    /**
     * The null listener on the negative button just dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.mark_all_read_confirm)
            .setPositiveButton(R.string.confirm) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(R.string.paylater_cancel, null)
            .create()

    companion object {
        fun newInstance() = MarkAllReadDialog()
    }
}
