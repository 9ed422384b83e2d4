/*
 * Manages deleting a saved card or bank account and choosing a new primary payment method, as a
 * base class for activities that show a list of methods. A subclass passes the tapped method to
 * handleContentClick. A default method goes straight to deletion only when
 * hasDefaultPaymentMethod() is true; otherwise the primary-selection dialog opens instead. A
 * non-default method always goes to deletion. Deletion runs through dispatchMethod, which by
 * default sends the delete request. Picks made in the dialog come back through the selection
 * listener callbacks and send a set-primary request. Both requests show a loading dialog and toast
 * the result before calling the subclass hooks.
 */
package com.briretia.payment.paymentMethod.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.resourceFlow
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

abstract class SupportDeletePaymentMethodAndSetPrimaryCardActivity<B : ViewDataBinding> :
    BaseBindingActivity<B>(),
    PaymentMethodListDialogFragment.PaymentMethodSelectionListener {

    /**
     * Holds the method that was default when the dialog last opened, so picking it again sends no
     * request. If nothing is default, it keeps whatever value it had before.
     */
    private var primaryMethod: PaymentMethodContent? = null

    /**
     * The list shown in the selection dialog; returning null means the dialog never opens.
     */
    abstract fun getPaymentMethodsResp(): PaymentMethodsResp?

    abstract fun hasDefaultPaymentMethod(): Boolean

    /**
     * Called only when the selection dialog reports a cancel.
     */
    open fun onDismissed() {}

    open fun onDeleteCompleted(method: PaymentMethodContent) {}

    open fun onSetPrimaryCompleted(method: PaymentMethodContent) {}

    /**
     * Returning true drops a selection after the click event is tracked but before any request is
     * sent.
     */
    open fun shouldSkipSetPrimary(paymentMethodContent: PaymentMethodContent): Boolean = false

    private val paymentMethodViewModel: ManagePaymentMethodViewModel by lazy {
        ViewModelProvider(this)[ManagePaymentMethodViewModel::class.java]
    }

    /**
     * Sends the delete request. It is handed to dispatchMethod rather than called directly, so
     * subclasses can wrap or defer it.
     */
    private val invokeMethodCallback: (PaymentMethodContent) -> Unit = { method ->
        lifecycleScope.launch {
            // Each call launches its own coroutine in lifecycleScope. The trailing collect() is
            // what runs the request and the callbacks.
            getViewModel().delPaymentMethod(
                method.paymentMethodId,
                method.paymentMethodType
            ).resourceFlow().onSuccess {
                // A successful result is applied while the activity exists, even if paused. The
                // error and start handling run only while the activity is at least RESUMED.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    // The loading dialog is dismissed before the toast and hook run, so a hook
                    // that opens new UI does not sit under the spinner.
                    LoadingDialogUtils.dismissLoadingDialog(this@SupportDeletePaymentMethodAndSetPrimaryCardActivity)
                    onPaymentMethodDeleted(method)
                }
            }.onError { _, _, msg ->
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    LoadingDialogUtils.dismissLoadingDialog(this@SupportDeletePaymentMethodAndSetPrimaryCardActivity)
                    // A null error message leaves no toast, but the loading dialog is still
                    // dismissed.
                    msg?.let {
                        ToastHelper.showToast(msg, ToastType.FAIL)
                    }
                }
            }.onStart {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    LoadingDialogUtils.showLoading(this@SupportDeletePaymentMethodAndSetPrimaryCardActivity)
                }
            }.collect()
        }
    }

    private fun getViewModel(): ManagePaymentMethodViewModel {
        return paymentMethodViewModel
    }

    private fun showPrimaryPaymentMethodDialog() {
        // With a null response nothing happens: no dialog opens and onDismissed is not called.
        getPaymentMethodsResp()?.let { list ->
            // initialize primary method
            list.cards?.firstOrNull { it.asDefault == true }?.let {
                primaryMethod = PaymentMethodContent(it)
            }
            // Bank accounts are checked after cards, so if both lists have a default, the bank
            // account wins.
            list.bankAccounts?.firstOrNull { it.asDefault == true }?.let {
                primaryMethod = PaymentMethodContent(it)
            }

            // let the user choose a new primary method
            EventReporter.track(ActionOuterClass.Action.ChoosePrimaryPaymentMethodDialogShow)
            PaymentMethodListDialogFragment.show(
                fragmentManager = supportFragmentManager,
                type = 2,
                location = this.buildPageAnalytics(),
                resp = list,
                eventPaymentMethodClick = false
            )
        }
    }

    private fun onPaymentMethodDeleted(method: PaymentMethodContent) {
        // Only USER_CARD and USER_BANK_ACCOUNT show a toast and reach onDeleteCompleted; any other
        // type ends silently after the loading dialog closes. For a masked account number such as
        // ****6789, stripping the asterisks puts 6789 in the message.
        val handled = when (method.paymentMethodType) {
            "USER_CARD" -> {
                ToastHelper.showToast(
                    ResourceUtils.getString(R.string.del_card, method.bankCardInfo?.last4),
                    ToastType.SUC
                )
                true
            }

            "USER_BANK_ACCOUNT" -> {
                ToastHelper.showToast(
                    ResourceUtils.getString(
                        R.string.del_bank_account,
                        method.bankAccountInfo?.maskedAccountNo?.replace("*", "")
                    ),
                    ToastType.SUC
                )
                true
            }

            else -> false
        }
        if (handled) {
            onDeleteCompleted(method)
        }
    }

    private fun onPaymentMethodSelected(method: PaymentMethodContent) {
        EventReporter.track(
            ActionOuterClass.Action.ChoosePrimaryPaymentMethodClick,
            map = mapOf("paymentMethodId" to method.paymentMethodId)
        )
        // The order matters: tracking always happens, then the subclass veto, then the
        // already-primary check, and only then the request.
        if (shouldSkipSetPrimary(method)) return
        if (method.paymentMethodId == primaryMethod?.paymentMethodId) {
            return
        }
        setPrimary(method)
    }

    /**
     * The checked flag is ignored; every selection is treated as a pick.
     */
    override fun onBankCardSelected(paymentMethodBankCard: PaymentMethodBankCard, checked: Boolean) {
        onPaymentMethodSelected(PaymentMethodContent(paymentMethodBankCard))
    }

    override fun onBankAccountSelected(paymentMethodBankAccount: PaymentMethodBankAccount, checked: Boolean) {
        onPaymentMethodSelected(PaymentMethodContent(paymentMethodBankAccount))
    }

    override fun onSelectionCancelled() {
        onDismissed()
    }

    private fun onPaymentMethodSetPrimary(method: PaymentMethodContent) {
        // The local object is marked default before the type check, so it stays marked even for
        // types that get no toast or hook.
        method.setAsDefault(true)
        val handled = when (method.paymentMethodType) {
            "USER_CARD" -> {
                ToastHelper.showToast(
                    ResourceUtils.getString(R.string.set_card_primary, method.bankCardInfo?.last4),
                    ToastType.SUC
                )
                true
            }

            "USER_BANK_ACCOUNT" -> {
                ToastHelper.showToast(
                    ResourceUtils.getString(
                        R.string.set_bank_account_primary,
                        method.bankAccountInfo?.maskedAccountNo?.replace("*", "")
                    ),
                    ToastType.SUC
                )
                true
            }

            else -> false
        }
        if (handled) {
            onSetPrimaryCompleted(method)
        }
    }

    /**
     * A null method is ignored. For example, a default method with hasDefaultPaymentMethod() false
     * opens the chooser, and nothing is deleted on that tap.
     */
    protected fun handleContentClick(method: PaymentMethodContent?) {
        method?.let {
            if (it.getAsDefault()) {
                if (hasDefaultPaymentMethod()) {
                    dispatchMethod(it, invokeMethodCallback)
                } else {
                    showPrimaryPaymentMethodDialog()
                }
            } else {
                dispatchMethod(it, invokeMethodCallback)
            }
        }
    }

    /**
     * The default version runs the callback at once; an override may confirm first or skip the
     * call entirely.
     */
    open fun dispatchMethod(method: PaymentMethodContent, invokeMethod: (method: PaymentMethodContent) -> Unit) {
        invokeMethod(method)
    }

    /**
     * Follows the same flow as deletion: success is applied from CREATED onward, while the spinner
     * and error toast appear only while RESUMED.
     */
    private fun setPrimary(method: PaymentMethodContent) {
        lifecycleScope.launch {
            getViewModel().setAsPrimaryMethod(
                method.paymentMethodId,
                method.paymentMethodType
            ).resourceFlow().onSuccess {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    LoadingDialogUtils.dismissLoadingDialog(this@SupportDeletePaymentMethodAndSetPrimaryCardActivity)
                    onPaymentMethodSetPrimary(method)
                }
            }.onError { _, _, msg ->
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    LoadingDialogUtils.dismissLoadingDialog(this@SupportDeletePaymentMethodAndSetPrimaryCardActivity)
                    msg?.let {
                        ToastHelper.showToast(msg, ToastType.FAIL)
                    }
                }
            }.onStart {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    LoadingDialogUtils.showLoading(this@SupportDeletePaymentMethodAndSetPrimaryCardActivity)
                }
            }.collect()
        }
    }
}
