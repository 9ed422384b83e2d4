/*
 * Base activity that lets a subclass screen delete a saved card or bank account and choose a new
 * primary one through ManagePaymentMethodViewModel. A delete request enters at onDeleteClick,
 * passes through runMethodAction to the onMethodAction lambda, and on success
 * onDeletePaymentMethod shows a toast and calls onMethodDeleted. Choosing a primary opens
 * PaymentMethodListDialogFragment, whose selection callbacks feed onPaymentMethodSelected. That
 * method compares the choice with currentPrimary and calls launchSetPrimary, which ends in
 * onMethodSetPrimary. Subclasses supply the method list and the alternatives check, and react
 * through the open hooks; currentPrimary is written only when the picker opens.
 */
package com.briretia.payment.v1.paymentMethod.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onCompletion
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.paymentMethod.data.PaymentMethodContent
import com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass

/**
 * Implements the dialog's selection listener, so this activity must be the listener the dialog
 * reports back to when it is shown from pickDefaultPaymentMethod.
 */
abstract class SupportDeletePaymentMethodAndSetPrimaryCardActivity<B : ViewDataBinding> :
    BaseBindingActivity<B>(), PaymentMethodListDialogFragment.PaymentMethodSelectionListener {

    /**
     * Lazy and scoped to this activity, so the delete and set-primary calls share one view model
     * instance that survives configuration changes.
     */
    private val paymentMethodViewModel: ManagePaymentMethodViewModel by lazy {
        ViewModelProvider(this).get(ManagePaymentMethodViewModel::class.java)
    }
    /**
     * Stored as a lambda so onDeleteClick can hand it to runMethodAction, which subclasses may
     * override to decide when or whether it runs. The request is collected in lifecycleScope and
     * is cancelled if the activity is destroyed.
     */
    private val onMethodAction: (PaymentMethodContent) -> Unit = { paymentMethodsData ->
        lifecycleScope.launch {
            paymentMethodViewModel.delPaymentMethod(
                id = paymentMethodsData.paymentMethodId,
                type = paymentMethodsData.paymentMethodType,
            ).asResourceFlow()
                .onSuccess {
                    // A successful result is applied while the activity exists, even if paused.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        LoadingDialogUtils.dismissLoadingDialog(this@SupportDeletePaymentMethodAndSetPrimaryCardActivity)
                        onDeletePaymentMethod(
                            paymentMethodsData
                        )
                    }
                }
                .onFailure { _, _, message ->
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        // Failures are only shown while the activity is in the foreground; a null
                        // message dismisses the dialog without a toast.
                        LoadingDialogUtils.dismissLoadingDialog(this@SupportDeletePaymentMethodAndSetPrimaryCardActivity)
                        if (message != null) {
                            ToastHelper.showToast(message, ToastType.FAIL)
                        }
                    }
                }.onCompletion {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        LoadingDialogUtils.showLoading(
                            this@SupportDeletePaymentMethodAndSetPrimaryCardActivity
                        )
                    }
                }.collect()
        }
    }

    /**
     * Records the current default before opening the picker, so a later selection of the same
     * method can be ignored. If both a card and a bank account are flagged default, the bank
     * account wins because it is assigned second. If neither is flagged, currentPrimary keeps its
     * previous value. A null getPaymentMethodsData result opens nothing.
     */
    private fun pickDefaultPaymentMethod() {
        getPaymentMethodsData()?.let { data ->
            data.cards?.firstOrNull { it.asDefault == true }
                ?.let { currentPrimary = PaymentMethodContent(it) }
            data.bankAccounts?.firstOrNull { it.asDefault == true }
                ?.let { currentPrimary = PaymentMethodContent(it) }

            EventReporter.track(ActionOuterClass.Action.ChoosePrimaryPaymentMethodDialogShow)
            // eventPaymentMethodClick is false, so the dialog itself does not report a click;
            // onPaymentMethodSelected tracks ChoosePrimaryPaymentMethodClick instead.
            PaymentMethodListDialogFragment.show(
                supportFragmentManager,
                2,
                buildPageAnalytics(),
                resp = data,
                eventPaymentMethodClick = false,
            )
        }
    }

    /**
     * Consulted only when the method being deleted is the default one, to decide between deleting
     * it and opening the primary picker.
     */
    abstract fun hasAlternativeMethods(): Boolean

    /**
     * Only the types "USER_CARD" and "USER_BANK_ACCOUNT" produce a success toast and reach
     * onMethodDeleted; any other type is deleted on the server but the subclass is not told.
     */
    private fun onDeletePaymentMethod(paymentMethodContent: PaymentMethodContent) {
        var shouldRemove = false
        when {
            paymentMethodContent.paymentMethodType == "USER_CARD" -> {
                shouldRemove = true
                ToastHelper.showToast(
                    ResourceUtils.formatString(
                        R.string.del_card,
                        paymentMethodContent.bankCardInfo?.last4
                    ),
                    ToastType.SUC
                )
            }

            paymentMethodContent.paymentMethodType == "USER_BANK_ACCOUNT" -> {
                shouldRemove = true
                // Stripping asterisks from the masked number leaves only the visible digits, so
                // "****1234" appears in the message as "1234".
                ToastHelper.showToast(
                    ResourceUtils.formatString(
                        R.string.del_bank_account,
                        paymentMethodContent.bankAccountInfo?.maskedAccountNo?.replace("*", "")
                    ),
                    ToastType.SUC
                )
            }
        }
        if (shouldRemove) {
            onMethodDeleted(paymentMethodContent)
        }
    }

    /**
     * A null argument does nothing. A non-default method is deleted directly. A default method is
     * deleted only when hasAlternativeMethods returns true; otherwise the primary picker is shown
     * and nothing is deleted.
     */
    protected fun onDeleteClick(paymentMethod: PaymentMethodContent?) {
        paymentMethod?.let { pm ->
            if (pm.getAsDefault()) {
                if (hasAlternativeMethods()) {
                    runMethodAction(pm, onMethodAction)
                } else {
                    pickDefaultPaymentMethod()
                }
            } else {
                runMethodAction(pm, onMethodAction)
            }
        }
    }

    /**
     * The default implementation runs the action at once. Overrides can delay the call or skip it,
     * and onMethodAction then never sends its request.
     */
    open fun runMethodAction(
        method: PaymentMethodContent,
        invokeMethod: (PaymentMethodContent) -> Unit,
    ) {
        invokeMethod(method)
    }

    /**
     * Marks the local object as default before notifying, so the subclass receives it already
     * flagged. As with deletion, only "USER_CARD" and "USER_BANK_ACCOUNT" reach
     * onMethodSetPrimary; other types are still flagged but get no toast or callback.
     */
    private fun onSetPrimarySuccess(paymentMethodContent: PaymentMethodContent) {
        var shouldRemove = false
        paymentMethodContent.setAsDefault(true)
        when {
            paymentMethodContent.paymentMethodType == "USER_CARD" -> {
                shouldRemove = true
                ToastHelper.showToast(
                    ResourceUtils.formatString(
                        R.string.set_card_primary,
                        paymentMethodContent.bankCardInfo?.last4
                    ),
                    ToastType.SUC
                )
            }

            paymentMethodContent.paymentMethodType == "USER_BANK_ACCOUNT" -> {
                shouldRemove = true
                ToastHelper.showToast(
                    ResourceUtils.formatString(
                        R.string.set_bank_account_primary,
                        paymentMethodContent.bankAccountInfo?.maskedAccountNo?.replace("*", "")
                    ),
                    ToastType.SUC
                )
            }
        }
        if (shouldRemove) {
            onMethodSetPrimary(paymentMethodContent)
        }
    }

    /**
     * Calls the view model's deletePaymentMethod for the chosen method. On a success,
     * onSetPrimarySuccess marks it as default and notifies the subclass.
     */
    private fun launchSetPrimary(paymentMethodContent: PaymentMethodContent) {
        // Sends the set-primary request for the chosen id and type. The lifecycle checks below
        // match the delete flow.
        lifecycleScope.launch {
            paymentMethodViewModel.setAsPrimaryMethod(
                id = paymentMethodContent.paymentMethodId,
                type = paymentMethodContent.paymentMethodType
            ).asResourceFlow().onSuccess {
                // A successful change is applied in any state from CREATED onwards, so a paused
                // activity still updates its list.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    LoadingDialogUtils.dismissLoadingDialog(this@SupportDeletePaymentMethodAndSetPrimaryCardActivity)
                    onSetPrimarySuccess(paymentMethodContent)
                }
            }.onFailure { _, _, message ->
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    LoadingDialogUtils.dismissLoadingDialog(this@SupportDeletePaymentMethodAndSetPrimaryCardActivity)
                    if (message != null) {
                        ToastHelper.showToast(message, ToastType.FAIL)
                    }
                }
            }.onCompletion {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    LoadingDialogUtils.showLoading(
                        this@SupportDeletePaymentMethodAndSetPrimaryCardActivity
                    )
                }
            }.collect()
        }
    }

    /**
     * Returning true lets a subclass veto a choice after the click has been tracked but before any
     * request is sent.
     */
    open fun shouldSkipSelection(paymentMethodContent: PaymentMethodContent): Boolean = false

    /**
     * Sends a request only when the chosen id differs from currentPrimary; picking the current
     * default does nothing. With no recorded default, any choice is sent.
     */
    private fun onPaymentMethodSelected(paymentMethodContent: PaymentMethodContent) {
        // Reads the field into a local first, so the comparison below sees a single snapshot of
        // the nullable property.
        val currentPaymentMethod = currentPrimary
        EventReporter.track(
            ActionOuterClass.Action.ChoosePrimaryPaymentMethodClick,
            map = mapOf("paymentMethodId" to paymentMethodContent.paymentMethodId)
        )
        when {
            shouldSkipSelection(paymentMethodContent) -> {}
            paymentMethodContent.paymentMethodId != currentPaymentMethod?.paymentMethodId -> {
                launchSetPrimary(paymentMethodContent)
            }
        }
    }

    /**
     * The isSelected flag is ignored; each tap is treated as a request to make that card primary.
     */
    override fun onBankCardSelected(
        paymentMethodBankCard: PaymentMethodBankCard,
        isSelected: Boolean
    ) {
        onPaymentMethodSelected(PaymentMethodContent(paymentMethodBankCard))
    }

    override fun onBankAccountSelected(
        paymentMethodBankAccount: PaymentMethodBankAccount,
        isSelected: Boolean
    ) {
        // Wraps the account in the same PaymentMethodContent type as cards, so both take one path
        // through the selection logic.
        onPaymentMethodSelected(PaymentMethodContent(paymentMethodBankAccount))
    }

    override fun onPaymentCardSelected(paymentMethodPC: PaymentMethodPC) {
        // do nothing~
    }

    /**
     * Closing the picker without a choice leaves currentPrimary and the server state unchanged and
     * only notifies the subclass.
     */
    override fun onSelectionCancelled() {
        onDialogClosed()
    }

    override fun onInterceptorSelect(
        paymentMethodBankCard: PaymentMethodBankCard?,
        paymentMethodBankAccount: PaymentMethodBankAccount?
    ): Boolean {
        // Delegates to the listener's default behaviour; overriding it here gives subclasses no
        // separate hook.
        return super.onInterceptorSelect(paymentMethodBankCard, paymentMethodBankAccount)
    }

    /**
     * Read each time the picker opens; returning null stops pickDefaultPaymentMethod from showing
     * the dialog.
     */
    abstract fun getPaymentMethodsData(): PaymentMethodsResp?

    private var currentPrimary: PaymentMethodContent? = null

    /**
     * Empty hooks that subclasses override to refresh their own UI after the dialog closes, a
     * delete succeeds, or a primary change succeeds.
     */
    open fun onDialogClosed() {}
    open fun onMethodDeleted(method: PaymentMethodContent) {}
    open fun onMethodSetPrimary(method: PaymentMethodContent) {}
}
