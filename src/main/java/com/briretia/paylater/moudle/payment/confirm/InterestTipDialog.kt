/*
 * Shows a bottom sheet that only inflates a fixed interest-tip layout through data binding, with
 * no arguments, listeners or results. Callers use the companion show, which adds it under a fixed
 * tag. Any exception from that transaction is logged and swallowed, so the screen carries on
 * without the sheet. The theme is set in onCreate because a dialog fragment's style must be in
 * place before its dialog is built.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.databinding.DataBindingUtil
import app.databinding.SingleViewBinding
import com.briretia.commonbiz.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import logging.Logger

class InterestTipDialog : BottomSheetDialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            try {
                InterestTipDialog().show(fragmentManager, "InterestTipDialogFragment")
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    lateinit var binding: SingleViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_interest_tip_dialog, container, false)
        return binding.root
    }
}
