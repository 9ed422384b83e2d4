/*
 * A bottom-sheet dialog that shows one payment plan and, for tenor type 0, lets the user pick it.
 * onAttach reads the plan, tenor type, plan index, payment method type and branch flag from the
 * arguments, and onViewCreated then builds the view from those fields. A one-tenor plan shows its
 * first bill's amount and due date in a post-pay block. Longer plans go into a list view chosen by
 * the branch flag. Picking the plan returns its index as a fragment result and closes the dialog.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentTenorData
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.clickWithInterval
import com.briretia.core.utils.formatString
import com.briretia.core.utils.gone
import com.briretia.core.utils.loadDrawable
import com.briretia.core.utils.loadString
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.visible
import com.briretia.paylater.moudle.payment.widget.TenorListLayout
import com.briretia.paylater.moudle.payment.widget.TenorListLayout2
import com.briretia.paylater.moudle.payment.widget.TenorListView
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class TenorListDialog : TenorListDialogBase() {
    /**
     * This index is returned in the fragment result when the plan is picked. It comes from the
     * "payment_plan_index" argument and is 0 if the key is absent.
     */
    private var planIndex: Int = 0
    private var paymentTenor: PaymentTenorData? = null
    /**
     * A value of 0 wires up the select-plan button. The value is also passed to the list's
     * setPaymentPlan.
     */
    private var tenorType = 0
    private var paymentMethodType: String? = null
    /**
     * When true, the dialog uses TenorListLayout2 for the plan list; otherwise it uses
     * TenorListLayout.
     */
    private var isBranchB: Boolean = false
    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_tenor_list, container, false)
    }

    private fun initView() {
        val container = requireView().findViewById<FrameLayout>(R.id.fl_tenor_list_container)
        val selectLayout = requireView().findViewById<LinearLayout>(R.id.llSelectPlan)
        val btnSelectPlan = requireView().findViewById<Button>(R.id.btn_select_plan)
        val tvProcessFee = requireView().findViewById<TextView>(R.id.tv_processing_fee)
        val tvPaymentPlan = requireView().findViewById<TextView>(R.id.tv_payment_plan)
        val clPostPay = requireView().findViewById<ConstraintLayout>(R.id.cl_post_pay)
        val tvAmount = requireView().findViewById<TextView>(R.id.tv_amount)
        val tvDueDate = requireView().findViewById<TextView>(R.id.tv_due_date)
        val listLayout: TenorListView =
            if (isBranchB) TenorListLayout2(context, null) else TenorListLayout(context, null)
        listLayout.orientation = LinearLayout.VERTICAL
        // Empties the container first so it holds only the newly created list view.
        container.removeAllViews()
        container.addView(listLayout)

        // Opens the sheet fully expanded rather than at the default collapsed height.
        if (dialog is BottomSheetDialog) {
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Tapping the fee line opens, in a web view, the help page URL from AppBridge's country
        // config, with the FAQ string as the title.
        tvProcessFee.clickWithInterval {
            WebViewActivity.navigate(
                requireActivity(),
                WebViewActivity.Companion.Arguments(
                    AppBridge.instance.countryConfig.getZendesk(),
                    getString(R.string.me_faq)
                )
            )
        }
        // When the plan is null, this whole block is skipped and the views keep their layout
        // defaults.
        paymentTenor?.let { pt ->
            if (pt.bills.isNotEmpty()) {
                val bt = pt.bills[0]
                val amount = getCurrencySymbol(bt.currency) + bt.amountString
                // Example: tenor 3 with a first bill whose amountString is "50.00" formats
                // tenor_payments with "3" and the currency symbol followed by "50.00". Tenor 1
                // uses the post-pay text instead.
                tvPaymentPlan.text = if (pt.tenor == 1) {
                    loadString(R.string.bill_post_pay)
                } else {
                    formatString(R.string.tenor_payments, pt.tenor.toString(), amount)
                }
            }

            // A configured fee shows one of two texts: the formatted rate and fee when
            // hasValidProcessingFee holds, or else the plain fee message. Either way a prompt icon
            // goes at the end of the line.
            if (pt.configuredProcessingFee()) {
                tvProcessFee.visible()
                tvProcessFee.text = if (pt.hasValidProcessingFee()) {
                    formatString(
                        R.string.x_service_fee_x_included,
                        pt.processingFeeRate,
                        pt.processingFee
                    )
                } else {
                    pt.processingFeeMsg
                }

                loadDrawable(R.drawable.ic_arrow_up)
                tvProcessFee.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    loadDrawable(R.drawable.ic_prompt_gray),
                    null
                )
            } else {
                // Without a configured fee, the icon is removed and only the message is set. The
                // view's visibility stays as the layout had it.
                tvProcessFee.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvProcessFee.text = paymentTenor?.processingFeeMsg
            }

            // The post-pay view shows the first bill; with no bill, amount and due date keep their
            // layout defaults.
            if (paymentTenor?.tenor == 1) {
                listLayout.gone()
                clPostPay.visible()
                // return@let leaves only the let block, so the select-plan handling below still
                // runs when there is no bill.
                val bt = pt.bills.firstOrNull() ?: return@let
                tvAmount.text = getCurrencySymbol(bt.currency) + bt.amountString
                tvDueDate.text = bt.dueDatetimeString
            } else {
                listLayout.visible()
                clPostPay.gone()
                listLayout.setPaymentPlan(pt, tenorType, type = paymentMethodType)
            }
        }

        // Only tenor type 0 wires up the select-plan button; any other type passes true to
        // setGoneIf for the select row.
        if (tenorType == 0) {
            selectLayout.setGoneIf(false)
            btnSelectPlan.setOnClickListener {
                onSelectPlanClick(it)
            }
        } else {
            selectLayout.setGoneIf(true)
        }
    }

    private fun onSelectPlanClick(view: View) {
        // A listener registered under "payment_plan_request_key" on the parent fragment manager
        // receives planIndex under "payment_plan_index_callback".
        setFragmentResult("payment_plan_request_key", bundleOf("payment_plan_index_callback" to planIndex))
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading the arguments here fills the fields before onCreateView and onViewCreated use
        // them. Missing keys leave null, 0 or false.
        val arguments = arguments
        paymentTenor = arguments?.getSerializable("payment_plan") as PaymentTenorData?
        tenorType = arguments?.getInt("tenor_type") ?: 0
        planIndex = arguments?.getInt("payment_plan_index") ?: 0
        paymentMethodType = arguments?.getString("PaymentMethodType")
        isBranchB = arguments?.getBoolean("IsBranchB", false) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView uses requireView, so it can run only once the view exists.
        initView()
    }
}
