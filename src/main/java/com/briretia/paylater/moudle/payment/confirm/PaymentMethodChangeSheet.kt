/*
 * Bottom sheet that explains a payment option for the convenience-store ("PC") or card
 * ("USER_CARD") method, with the tenor formatted into its texts. show() packs the type and tenor
 * into arguments, onCreate reads them back, and setupViews picks the icon and strings. An unknown
 * type closes the sheet at once. Every dismissal, whether by the confirm button, back or that
 * unknown-type path, sends an empty fragment result under "request_key", so the caller learns only
 * that the sheet closed.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import com.briretia.commonbiz.R
import com.briretia.core.utils.clickWithInterval
import com.briretia.core.utils.stringOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.DialogPaymentMethodChangeBinding

class PaymentMethodChangeSheet : BottomSheetDialogFragment() {
    private lateinit var binding: DialogPaymentMethodChangeBinding

    /**
     * Empty until onCreate copies it from the arguments; a null type is stored as "", which
     * setupViews treats as unknown.
     */
    private var paymentMethodType: String = ""

    private var tenor: Int = 0

    companion object {
        /**
         * If the FragmentManager has already saved state, the sheet is not shown and the call does
         * nothing, which avoids the exception from committing after onSaveInstanceState.
         */
        fun show(paymentMethodType: String?, tenor: Int, fragmentManager: FragmentManager) {
            val sheet = PaymentMethodChangeSheet()
            sheet.arguments = bundleOf(
                "paymentMethodType" to paymentMethodType,
                "tenor" to tenor
            )

            if (!fragmentManager.isStateSaved()) {
                sheet.show(fragmentManager, PaymentMethodChangeSheet::class.java.simpleName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        paymentMethodType = arguments?.getString("paymentMethodType") ?: ""
        // The tenor is passed as an Int, so this yields 0 only when there are no arguments at all.
        tenor = arguments?.getInt("tenor") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPaymentMethodChangeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Set before super.onDismiss and with no data, so listeners cannot tell which path closed
        // the sheet.
        setFragmentResult("request_key", bundleOf())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_empty_view_16)
                ?.let { setDrawable(it) }
        }

        val isPC = paymentMethodType == "PC"

        when {
            isPC -> {
                binding.paymentMethodIcon.setImageResource(R.drawable.ic_payment_method_pc_circle)
                // Each string takes the tenor as its format argument; the option text uses the
                // same resource in both branches.
                binding.titleText.text = stringOf(R.string.confirm_page_convenience_store_title, tenor)
                binding.contentText.text = stringOf(R.string.confirm_page_convenience_store_content, tenor)
                binding.paymentOptionText.text = stringOf(R.string.confirm_page_payment_option, tenor)
            }

            paymentMethodType == "USER_CARD" -> {
                binding.paymentMethodIcon.setImageResource(R.drawable.ic_payment_method_card)
                binding.titleText.text = stringOf(R.string.confirm_page_card_payment_title, tenor)
                binding.contentText.text = stringOf(R.string.confirm_page_card_payment_content, tenor)
                binding.paymentOptionText.text = stringOf(R.string.confirm_page_payment_option, tenor)
            }

            else -> {
                // Dismisses during view setup, which still goes through onDismiss and posts the
                // fragment result.
                dismiss()
            }
        }

        binding.confirmButton.clickWithInterval {
            dismiss()
        }

        // Only outside taps are blocked; back can still cancel the dialog, which also ends in
        // onDismiss.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
