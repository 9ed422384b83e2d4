/*
 * Shows a fixed list of five loan steps in a dialog fragment, with each step as a numbered row.
 * onCreate sets the dialog theme and onCreateView inflates the layout. onViewCreated then empties
 * the container and adds one CashInstructionView for each step string, in list order.
 */
package com.briretia.paylater.moudle.finance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.briretia.commonbiz.R

class CashInstructionDialog : FinanceBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_finance_instruction, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it is called here and not in
        // onViewCreated.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = requireView().findViewById<LinearLayoutCompat>(R.id.ll_cash_container)
        with(parent) {
            // The container is emptied first so that rows already in the layout, or left from an
            // earlier call, do not sit beside the new ones.
            removeAllViews()
            val instructionList = listOf(
                getString(R.string.cash_enter_loan_amount_you_need),
                getString(R.string.select_repayment_plan),
                getString(R.string.cash_select_bank_account_to_receive_loan),
                getString(R.string.string_loan_agreement_approved),
                getString(R.string.cash_use_your_virtual_account_pay_bills_ontime),
            )
            instructionList.forEachIndexed { index, s ->
                val element = this@CashInstructionDialog.context?.let { CashInstructionView(it) } ?: return@forEachIndexed
                // The index is zero-based, so adding 1 makes the numbers start at 1: the first
                // string shows as "1" and the fifth as "5".
                element.bind(index + 1, s)
                addView(element)
            }
        }
    }
}
