/*
 * Shows a bottom sheet listing the user's payment methods, built from a PaymentMethodsResp passed
 * in the fragment arguments, and reports the choice to a PaymentMethodSelectionListener. The
 * companion show packs every option into the argument bundle; setArguments reads the announcement
 * flag and payment id back out, and onViewCreated reads the rest to build the list, title and
 * mode-specific behaviour. An integer type picks the mode: every type other than 2 reports a
 * method and closes on tap, with type 1 adding an add-new footer, while type 2 only marks a
 * primary method on tap and reports it on confirm. Empty slots and the footer open an
 * add-payment-method flow whose result returns through handleAddPaymentMethodResult. The
 * selectionMade flag, set by every path that reports a choice, decides whether onDismiss tracks a
 * cancel event.
 */
package com.briretia.paylater.utils.paymentMethod

import com.briretia.commonbiz.mvvm.base.BaseBottomSheetDialogFragment
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodEmpty
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.screenHeight
import com.briretia.core.utils.setClickListener
import com.briretia.core.utils.setVisible
import com.briretia.paylater.moudle.paymentMethod.viewModel.buildPaymentMethodList
import com.briretia.paylater.moudle.paymentMethod.viewModel.hasAnyPaymentMethod
import com.briretia.paylater.moudle.paymentMethod.viewModel.isAllMethodsSuspended
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import com.briretia.paylater.utils.GroupSpacingDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.databinding.PaymentMethodDialogBinding
import javax.inject.Inject
import proto.ActionOuterClass
import payment.PaymentIntentHelper
import logging.Timber

/**
 * Bottom sheet whose configuration lives entirely in its arguments bundle, except the listener,
 * which is held only in a field.
 */
class PaymentMethodListDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: PaymentMethodDialogBinding
    /**
     * Created empty in onCreate and filled in onViewCreated, so it exists before any view is
     * bound.
     */
    private lateinit var paymentMethodAdapter: PaymentMethodAdapter
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Set directly by show, or filled from the host context in onAttach when show passed none.
     */
    private var selectionListener: PaymentMethodSelectionListener? = null
    /**
     * True once any path has reported a choice, which suppresses the cancel tracking in onDismiss.
     */
    private var selectionMade = false
    /**
     * Copied from the arguments in setArguments; defaults to true when the key is absent.
     */
    private var canShowAnnouncement = true

    /**
     * Copied from the arguments in setArguments and forwarded to the add-payment-method flow.
     */
    private var paymentId: String? = null

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    companion object {
        /**
         * Builds a new instance with its options in a bundle and shows it; any exception during
         * setup or show is caught and passed to Timber instead of propagating.
         */
        fun show(
            fragmentManager: FragmentManager,
            type: Int,
            location: ETLocation?,
            paymentId: String? = null,
            selectedPaymentMethodId: String? = null,
            resp: PaymentMethodsResp? = null,
            eventPaymentMethodClick: Boolean = false,
            canShowAnnouncement: Boolean = true,
            listener: PaymentMethodSelectionListener? = null
        ) {
            try {
                val f = PaymentMethodListDialogFragment()
                val bundle = Bundle()
                bundle.putInt("TYPE", type)
                bundle.putParcelable("location", location)
                // A null or empty selected id is left out of the bundle, so the adapter gets null
                // and nothing starts selected.
                selectedPaymentMethodId?.let {
                    if (it.isNotEmpty()) {
                        bundle.putString("selected_payment_method_id", selectedPaymentMethodId)
                    }
                }
                bundle.putString("arg_payment_id", paymentId)
                bundle.putBoolean("event_payment_method_click", eventPaymentMethodClick)
                bundle.putSerializable("payment_method_list", resp)
                bundle.putBoolean("_can_show_announcement", canShowAnnouncement)
                // Assigning arguments runs the overridden setArguments, which fills
                // canShowAnnouncement and paymentId right away.
                f.arguments = bundle
                f.selectionListener = listener
                f.show(fragmentManager, "CardsListDialogFragment")
            } catch (e: Exception) {
                Timber.c(e)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No Hilt base here: the @Inject fields come from the host activity's fragment component.
        (FragmentComponentManager(this).generatedComponent() as PaymentMethodDialogInjector).injectPaymentMethodListDialogFragment(this)
        // A listener passed to show wins; the host context is used only as a fallback when it
        // implements the interface.
        if (selectionListener == null && context is PaymentMethodSelectionListener) {
            selectionListener = context
        }
    }

    /**
     * Only a user cancel reaches the listener here; a dismiss after a selection does not call
     * onSelectionCancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        selectionListener?.onSelectionCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // The click event is tracked once per creation, and only when the caller asked for it.
        if (arguments?.getBoolean("event_payment_method_click") == true) {
            EventReporter.track(
                action = ActionOuterClass.Action.PaymentMethodClick,
                location =  arguments?.getParcelable<ETLocation>("location"),
            )
        }
        // Items for which PaymentMethodsResp.isSuspend holds are handed to the adapter as its
        // alpha predicate, and the preselected id comes from the arguments.
        paymentMethodAdapter = PaymentMethodAdapter(
            selectedId = arguments?.getString("selected_payment_method_id"),
            alphaPredicate = PaymentMethodsResp.isSuspend
        ).apply {
            setList(arrayListOf())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The sheet view exists only once the dialog is shown, so the behaviour is looked up
            // in the show listener.
            setOnShowListener { dlg ->
                val back = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout

                bottomSheetBehavior = BottomSheetBehavior.from(back)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                // keep the sheet expanded instead of letting it collapse
                bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Only the collapsed state is reverted; other states such as hidden are
                        // left to the behaviour.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED
                        ) {
                            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }

        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = PaymentMethodDialogBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * Any dismissal without a reported choice counts as a cancel: type 2 tracks the primary-method
     * cancel event, and every other type, including missing arguments, tracks the generic one.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!selectionMade) {
            when (arguments?.getInt("TYPE")) {
                2 -> {
                    EventReporter.track(
                        action = ActionOuterClass.Action.ChoosePrimaryPaymentMethodDialogCancel,
                        location =  arguments?.getParcelable<ETLocation>("location"),
                    )
                }
                else -> {
                    EventReporter.track(
                        action = ActionOuterClass.Action.ChoosePaymentMethodDialogCancel,
                        location =  arguments?.getParcelable<ETLocation>("location"),
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fixes the top section at 74 percent of the screen height, for example 1480 px on a 2000
        // px tall screen.
        with(ConstraintSet()) {
            clone(binding.clContent)
            constrainHeight(R.id.ctl_top, (screenHeight * 0.74f).toInt())
            applyTo(binding.clContent)
        }

        val type = arguments?.getInt("TYPE")
        // Only type 1 gets the generic title; 0, 2 and anything else show the primary-method
        // title.
        when (type) {
            1 -> binding.tvTitle.setText(R.string.choose_payment_method)
            else -> binding.tvTitle.setText(R.string.choose_primary_payment_method)
        }

        val resp = arguments?.getSerializable("payment_method_list") as? PaymentMethodsResp
        // The second argument is true only in primary-method mode; the same list drives both the
        // spacing decoration and the adapter.
        val paymentMethodList = buildPaymentMethodList(resp, type == 2)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvPaymentMethods.layoutManager = layoutManager
        val decoration = GroupSpacingDecoration(
            paymentMethodList,
            DimenUtils.dp(0),
            DimenUtils.dp(16),
            DimenUtils.dp(16),
            DimenUtils.dp(10),
        )
        binding.rvPaymentMethods.addItemDecoration(decoration)

        binding.rvPaymentMethods.adapter = this.paymentMethodAdapter
        @Suppress("UNCHECKED_CAST")
        paymentMethodAdapter.setNewInstance(paymentMethodList as MutableList<Any>)
        // Generic tap handler used by every type except 2: a tap reports the item and closes
        // unless the listener intercepts it.
        paymentMethodAdapter.setOnItemClickListener { adapter, view, position ->
            var selected = false
            when (val item = paymentMethodAdapter.data[position]) {
                is PaymentMethodBankCard -> {
                    // A true result from the interceptor blocks the selection and keeps the sheet
                    // open; a missing listener gives null, which counts as not intercepted.
                    if (selectionListener?.onInterceptorSelect(bankCard = item) != true) {
                        selectionListener?.onBankCardSelected(item)
                        selected = true
                    }
                }
                is PaymentMethodBankAccount -> {
                    if (selectionListener?.onInterceptorSelect(bankAccount = item) != true) {
                        selectionListener?.onBankAccountSelected(item)
                        selected = true
                    }
                }
                is PaymentMethodPC -> {
                    // Payment cards skip the interceptor and always close the sheet.
                    selectionListener?.onPaymentCardSelected(item)
                    selected = true
                }
                is PaymentMethodEmpty -> {
                    // Only the two known types open an add flow, but any empty slot still marks a
                    // selection and closes the sheet.
                    when (item.paymentMethodType) {
                        "USER_CARD" -> openAddPaymentMethodOfType("USER_CARD")
                        "USER_BANK_ACCOUNT" -> openAddPaymentMethodOfType("USER_BANK_ACCOUNT")
                    }
                    selected = true
                }
            }
            if (selected) {
                selectionMade = true
                dismiss()
            }
        }
        // The confirm group is hidden by default and shown only in type 2.
        binding.groupBtnConfirm.visibility = View.GONE
        when (type) {
            0 -> {
                binding.rvPaymentMethods.setPadding(0, 0, 0, DimenUtils.dp(20))
            }
            1 -> {
                // The add-new footer appears only when the response already holds some payment
                // method.
                if (hasAnyPaymentMethod(resp)) {
                    LayoutInflater.from(context)
                        .inflate(
                            R.layout.fragment_cards_list_dialog_add_new_card_button_footview,
                            null,
                            false
                        )
                        .apply {
                            paymentMethodAdapter.addFooterView(this)
                            findViewById<Button>(R.id.btn_add_new_card).apply {
                                // In countries configured for multiple method types the button is
                                // relabelled for adding a bank account.
                                if (AppBridge.instance.countryConfig.getPaymentMethodType() == PaymentMethodTypes.MULTI) {
                                    text = ResourceUtils.getString(R.string.payment_method_add_bank_account)
                                }
                            }.setClickListener {
                                EventReporter.track(
                                    action = ActionOuterClass.Action.AddNewPaymentMethodClick,
                                    location =  arguments?.getParcelable<ETLocation>("location"),
                                )
                                openAddPaymentMethod()
                            }
                        }
                }
            }
            2 -> {
                binding.groupBtnConfirm.visibility = View.VISIBLE
                // Installed after the generic handler, so in type 2 a tap only marks the primary
                // method and never closes the sheet.
                paymentMethodAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = paymentMethodAdapter.data.getOrNull(position)
                    val hasInterceptor = when (item) {
                        is PaymentMethodBankCard -> selectionListener?.onInterceptorSelect(
                            bankCard = item
                        )
                        is PaymentMethodBankAccount -> selectionListener?.onInterceptorSelect(
                            bankAccount = item
                        )
                        else -> null
                    }
                    if (hasInterceptor != true) {
                        // Exactly the tapped card or account is flagged as default and all others
                        // are cleared; for example tapping position 3 sets asDefault only on item
                        // 3.
                        paymentMethodAdapter.data.forEachIndexed { index, item1 ->
                            when (item1) {
                                is PaymentMethodBankCard -> {
                                    item1.asDefault = index == position
                                }
                                is PaymentMethodBankAccount -> {
                                    item1.asDefault = index == position
                                }
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                // Reports the first card or account flagged as default and closes; if none is
                // flagged the tap does nothing and the sheet stays open.
                binding.btnConfirm.setClickListener {
                    for (item in paymentMethodAdapter.data) {
                        when (item) {
                            is PaymentMethodBankCard -> {
                                if (item.asDefault == true) {
                                    EventReporter.track(
                                        action = ActionOuterClass.Action.ChoosePrimaryPaymentMethodDialogConfirm,
                                        location =  arguments?.getParcelable<ETLocation>("location"),
                                    )
                                    selectionListener?.onBankCardSelected(item)
                                    selectionMade = true
                                    dismiss()
                                    return@setClickListener
                                }
                            }
                            is PaymentMethodBankAccount -> {
                                if (item.asDefault == true) {
                                    EventReporter.track(
                                        action = ActionOuterClass.Action.ChoosePrimaryPaymentMethodDialogConfirm,
                                        location =  arguments?.getParcelable<ETLocation>("location"),
                                    )
                                    selectionListener?.onBankAccountSelected(item)
                                    selectionMade = true
                                    dismiss()
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        // The banner shows only when the response carries an announcement and the caller allowed
        // it; its text is filled whenever an announcement exists.
        val announcement = resp?.displayConfig?.announcement
        binding.clDbCardUnavailable.setVisible(announcement != null && canShowAnnouncement)
        if (announcement != null) {
            binding.tvAnnouncementTitle.text = announcement.title
            binding.tvAnnouncementContent.text = announcement.content
        }
    }

    /**
     * Keeps the derived fields in step with whatever bundle is assigned, including the one set by
     * show.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        canShowAnnouncement = args?.getBoolean("_can_show_announcement", true) ?: true
        paymentId = args?.getString("arg_payment_id", "")
    }

    /**
     * Opens the general add-payment-method route with the current response; hasPrimaryCard is the
     * inverse of all methods being suspended, so a null response gives false and then true.
     */
    private fun openAddPaymentMethod() {

        val resp = arguments?.getSerializable("payment_method_list") as? PaymentMethodsResp
        val statue = resp?.let {
            resp.isAllMethodsSuspended()
        }?: false

        PaymentServiceLocator.getRouteService().addPaymentMethods(
            context = activity,
            bundle = bundleOf(
                "hasPrimaryCard" to !(statue),
                "PageStatus" to "PAYMENT_METHOD_LIST_DIALOG",
                "PaymentId" to paymentId,
                "payment_switch_status" to resp?.switchResult.orEmpty(),
                "PAYMENT_METHOD_LIST" to resp
            ),
            requestCode = 34952,
            onResult = ::handleAddPaymentMethodResult
        )
        // The helper is reset right after the route is requested, without waiting for its result.
        paymentIntentHelper.reset()
    }

    /**
     * Runs only when the result intent carries a new card or account; such a method is reported
     * with newAdded true, after which the sheet closes.
     */
    private fun handleAddPaymentMethodResult(intent: Intent?) {
        intent?.getSerializableExtra("ADD_NEW_PAYMENT_METHOD_RESULT")?.let {
            when (it) {
                is PaymentMethodBankCard -> {
                    selectionListener?.onBankCardSelected(it, true)
                }
                is PaymentMethodBankAccount -> {
                    selectionListener?.onBankAccountSelected(it, true)
                }
            }
            selectionMade = true
            // Dismisses only while attached to an activity, and allows dismissal even after state
            // has been saved.
            activity?.supportFragmentManager?.let {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Same as openAddPaymentMethod, but the route opens the given method type directly through
     * path.
     */
    private fun openAddPaymentMethodOfType(openModule: String) {

        val resp = arguments?.getSerializable("payment_method_list") as? PaymentMethodsResp
        val statue = resp?.let {
            resp.isAllMethodsSuspended()
        }?: false

        PaymentServiceLocator.getRouteService().addPaymentMethods(
            context = activity,
            path = openModule,
            bundle = bundleOf(
                "hasPrimaryCard" to !(statue),
                "PageStatus" to "PAYMENT_METHOD_LIST_DIALOG",
                "PaymentId" to paymentId,
                "payment_switch_status" to resp?.switchResult.orEmpty(),
                "PAYMENT_METHOD_LIST" to resp
            ),
            requestCode = 34952,
            onResult = ::handleAddPaymentMethodResult
        )
        paymentIntentHelper.reset()

    }

    /**
     * Callbacks the sheet uses to report the outcome.
     */
    interface PaymentMethodSelectionListener {
        /**
         * Returning true blocks the selection; by default only a bank card with a suspendConfig is
         * blocked, and bank accounts never are.
         */
        fun onInterceptorSelect(
            bankCard: PaymentMethodBankCard? = null,
            bankAccount: PaymentMethodBankAccount? = null
        ): Boolean = bankCard != null && bankCard.suspendConfig != null

        /**
         * newAdded is true only when the card comes back from the add-payment-method flow.
         */
        fun onBankCardSelected(bankCard: PaymentMethodBankCard, newAdded: Boolean = false)

        /**
         * newAdded is true only when the account comes back from the add-payment-method flow.
         */
        fun onBankAccountSelected(bankAccount: PaymentMethodBankAccount, newAdded: Boolean = false)

        fun onPaymentCardSelected(paymentMethodPC: PaymentMethodPC) {
            //do nothing
        }

        /**
         * Called from onCancel, so a plain dismiss after a selection does not trigger it.
         */
        fun onSelectionCancelled() {
            // do nothing
        }
    }
}
