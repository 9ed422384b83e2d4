/*
 * Bottom sheet that only shows the static debit card description layout and closes from its own
 * close button; show9 creates it and shows it.
 */
package com.briretia.payment.bind.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseBottomSheetDialogFragment
import logging.Timber

class DebitCardDescDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.requireView().findViewById<Button>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_debit_card_desc, container, false)
    }

    companion object {
        fun show9(fm: FragmentManager) {
            // Showing after the FragmentManager has saved its state throws. With no isStateSaved
            // check first, the exception is logged and the sheet is simply not shown.
            try {
                val dialog = DebitCardDescDialogFragment()
                dialog.show(fm, "DebitCardDescDialogFragment")
            } catch (e: Exception) {
                Timber.c(e)
            }
        }
    }
}
