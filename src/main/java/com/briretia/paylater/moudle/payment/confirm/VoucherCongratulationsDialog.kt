/*
 * Shows a bottom sheet announcing a received voucher and, on confirm, tells the host to act on it.
 * newInstance packs the title, content and type into arguments, and onViewCreated reads them back
 * to pick the icon and fill the texts. The button hands off to the companion onConfirmClick, which
 * posts an empty fragment result under REQUEST_KEY_USE_NOW_ACTION, records an analytics event and
 * dismisses the sheet. The host must register a fragment result listener for that key to react.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import app.databinding.VoucherCongratulationsDialogBinding
import com.briretia.commonbiz.R
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ResourceUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import proto.ActionOuterClass

class VoucherCongratulationsDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Values go into the arguments bundle so they survive the fragment being recreated, which
         * constructor parameters would not.
         */
        fun newInstance(title: String, content: String, type: String): VoucherCongratulationsDialog {
            return VoucherCongratulationsDialog().apply {
                arguments = Bundle().apply {
                    putString("voucher_preview_title", title)
                    putString("voucher_preview_content", content)
                    putString("voucher_preview_type", type)
                }
            }
        }

        /**
         * Kept in the companion, so it takes the dialog explicitly; the view parameter is never
         * read.
         */
        private fun onConfirmClick(
            dialog: VoucherCongratulationsDialog,
            message: String?,
            type: String?,
            view: View?
        ) {
            dialog.setFragmentResult(
                "REQUEST_KEY_USE_NOW_ACTION",
                bundleOf()
            )
            EventReporter.track(
                action = ActionOuterClass.Action.ReceiveVoucherDialogConfirm,
                map = mapOf(
                    "message" to message,
                    "type" to type
                )
            )
            dialog.dismiss()
        }
    }

    lateinit var binding: VoucherCongratulationsDialogBinding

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
            DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_congratulations_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val message = arguments?.getString("voucher_preview_title")
        val type = arguments?.getString("voucher_preview_content")
        val voucherType = arguments?.getString("voucher_preview_type")
        // Only the exact string limitedTime selects the limited-time icon; any other value,
        // including a missing argument, falls back to the generic voucher image.
        val icon = if (voucherType == "limitedTime") {
            R.drawable.ic_limitedtime
        } else {
            R.mipmap.ic_me_vouchers_for_dialog
        }
        binding.iconView.setImageDrawable(ResourceUtils.getDrawable(icon))
        // toString on a missing argument yields the literal text null rather than an empty view.
        binding.subtitleView.text = message.toString()
        binding.titleView.text = type.toString()
        // The tracked message is the content argument and the tracked type is the voucher type,
        // because the local names differ from the keys they were read from.
        binding.actionButton.setOnClickListener {
            onConfirmClick(this, type, voucherType, it)
        }
    }
}
