/*
 * Shows one saved payment method, either a card or a bank account, and lets the user make it the
 * primary method or delete it. bind reads the method, a single-method flag and the full method
 * list from intent extras, then sets up the switch and the delete button, so those setup steps
 * rely on that order. Setting a primary method and deleting both call the view model and collect
 * the resulting flow in lifecycleScope. While a request is pending a loading dialog shows, and on
 * error the server message appears as a failure toast. If the current method is already primary
 * and other methods exist, a list dialog lets the user pick another primary, and the choice
 * returns through the selection listener callbacks.
 */
package com.briretia.payment.paymentMethod.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.payment.binding.DeleteCardSheetBinding
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.formatResourceString
import com.briretia.core.utils.onClick
import com.briretia.core.utils.resourceString
import com.briretia.core.utils.visible
import com.briretia.paylater.moudle.paymentMethod.data.PaymentMethodContent
import com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.briretia.payment.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass

/**
 * Open so subclasses can add setup through initExtraData and read paymentMethodContent; it also
 * receives the picker dialog's selection callbacks.
 */
open class BaseManagePaymentMethodActivity : BaseBindingActivity<DeleteCardSheetBinding>(), PaymentMethodListDialogFragment.PaymentMethodSelectionListener {
    private val viewModel: ManagePaymentMethodViewModel by viewModels()
    /**
     * Null until bind runs, then set from the extra, which defaults to false when absent.
     */
    private var hasSingleCard: Boolean? = null
    /**
     * Passed to the picker dialog; after a primary change, its asDefault flags are rewritten in
     * place.
     */
    private var paymentMethodsResp: PaymentMethodsResp? = null
    /**
     * Subclasses can read it but only this class assigns it; its default flag is changed in place
     * after a primary change.
     */
    protected var paymentMethodContent: PaymentMethodContent? = null
        private set
    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var userRepo: UserRepo

    // Dark status bar icons where supported, over a transparent status bar
    override fun consumeArguments(bundle: Bundle?): Boolean {
        val vis = when {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M); older versions fall
            // back to LAYOUT_STABLE.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else -> View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView?.systemUiVisibility = vis
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun bind(binding: DeleteCardSheetBinding) {
        binding.toolbar.setBackClickListener {
            finish()
        }
        // The extras are read before the init calls below because the switch and the delete button
        // both depend on them.
        hasSingleCard = intent.getBooleanExtra("hasSingleCard", false)
        // as? yields null when the extra is missing or has another type; with null content the
        // switch stays unchecked and deletion returns early.
        paymentMethodContent = intent.getSerializableExtra("paymentMethodInfo") as? PaymentMethodContent
        paymentMethodsResp = intent.getSerializableExtra("payment_methods") as? PaymentMethodsResp
        // Hook for subclasses, run after the extras are parsed and before the views are wired.
        initExtraData()
        initPrimarySwitch()
        initDeleteButton()
    }



    protected open fun initExtraData() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_base_manage_method_payment
    }


    private fun initDeleteButton() {
        // Both start hidden; the click handler is still attached so it works once the button is
        // made visible.
        dataBinding.divider.visible(false)
        dataBinding.btnDelete.visible(false)
        dataBinding.btnDelete.onClick {
            EventReporter.track(
                action = ActionOuterClass.Action.DeletePaymentMethodClick,
                map = mapOf(
                    "paymentMethodId" to paymentMethodContent?.paymentMethodId
                )
            )
            // A primary method can be deleted directly only when it is the only one;
            // otherwise another primary has to be chosen first
            if (paymentMethodContent?.getAsDefault() == true) {
                if (hasSingleCard == true) {
                    showDeletePopup()
                } else {
                    showPrimaryPaymentMethodDialog()
                }
            } else {
                showDeletePopup()
            }
        }
    }

    private fun showDeletePopup() {
        // Types other than the two known ones get an empty title.
        val title = when (paymentMethodContent?.paymentMethodType) {
            "USER_CARD" -> {
                resourceString(R.string.title_del_card)
            }
            "USER_BANK_ACCOUNT" -> {
                resourceString(R.string.title_del_account)
            }
            else -> {
                ""
            }
        }
        // The confirmation UI comes from the route service; the lambda passed here is what starts
        // the deletion.
        PaymentServiceLocator.getRouteService().handleBindingCallback(this, title) {
            deletePaymentMethod()
        }
    }

    private fun showPrimaryPaymentMethodDialog() {
        EventReporter.track(
            action = ActionOuterClass.Action.ChoosePrimaryPaymentMethodDialogShow
        )
        // The picker gets the full method list, and because this activity is the selection
        // listener, the choice arrives in onBankCardSelected or onBankAccountSelected.
        PaymentMethodListDialogFragment.show(
            fragmentManager = supportFragmentManager,
            type = 2,
            location = buildPageAnalytics(),
            resp = paymentMethodsResp,
            eventPaymentMethodClick = false
        )
    }

    private fun initPrimarySwitch() {
        // The switch only reflects the state; taps are handled by the surrounding row
        dataBinding.cardPrimary.switchPrimary.isClickable = false
        updateSwitchState()
        // With a single method the switch uses the disabled on-state drawables, and the row click
        // below ignores taps.
        if (hasSingleCard == true) {
            dataBinding.cardPrimary.switchPrimary.setTrackResource(R.drawable.shape_switcher_set_primary_track_on_unable)
            dataBinding.cardPrimary.switchPrimary.setThumbResource(R.drawable.shape_switcher_set_primary_thumb_on_unable)
        }
        // Acts only when hasSingleCard is false. A non-primary method is made primary directly,
        // while turning off the current primary needs another method chosen in the picker.
        dataBinding.cardPrimary.layoutPrimary.setOnClickListener { v ->
            if (hasSingleCard == false) {
                EventReporter.track(
                    action = ActionOuterClass.Action.SetAsPrimaryClick,
                    map = mapOf(
                        "paymentMethodId" to paymentMethodContent?.paymentMethodId
                    )
                )
                if (paymentMethodContent?.getAsDefault() != true) {
                    setPrimaryPaymentMethod(true, paymentMethodContent)
                } else {
                    showPrimaryPaymentMethodDialog()
                }
            }
        }
    }

    /**
     * isCurrentCard is true when the method on this screen becomes primary, and false when a
     * method picked in the dialog does, which clears the current one's default flag.
     */
    private fun setPrimaryPaymentMethod(isCurrentCard: Boolean, cardInfo: PaymentMethodContent?) {
        // collect suspends until the flow completes; the coroutine is tied to the activity
        // lifecycle and is cancelled when it is destroyed.
        lifecycleScope.launch {
            // Null card info sends empty strings for both the id and the type.
            viewModel.setAsPrimaryMethod(cardInfo?.paymentMethodId ?: "", cardInfo?.paymentMethodType ?: "").asResource().onSuccess({
                LoadingDialogUtils.dismissLoadingDialog(this@BaseManagePaymentMethodActivity)
                onSetPrimarySuccess(isCurrentCard, cardInfo)
            }).onError(
                action = { _, _, msg ->
                    LoadingDialogUtils.dismissLoadingDialog(this@BaseManagePaymentMethodActivity)
                    msg?.let {
                        ToastHelper.showToast(it, ToastType.FAIL)
                    }
                }
            ).onLoading(showLoading = {
                LoadingDialogUtils.showLoading(this@BaseManagePaymentMethodActivity)
            }).collect()
        }
    }

    private fun onPaymentMethodSelected(paymentMethodInfo: PaymentMethodContent) {
        EventReporter.track(
            action = ActionOuterClass.Action.ChoosePrimaryPaymentMethodClick,
            map = mapOf(
                "paymentMethodId" to paymentMethodInfo.paymentMethodId
            )
        )
        // Picking the method already shown here sends no request, so the current primary stays as
        // it is.
        if (paymentMethodContent?.paymentMethodId != paymentMethodInfo.paymentMethodId) {
            setPrimaryPaymentMethod(false, paymentMethodInfo)
        }
    }

    private fun onSetPrimarySuccess(isCurrentCard: Boolean, cardInfo: PaymentMethodContent?) {
        // For example, picking card B while viewing primary card A passes isCurrentCard false, so
        // A's flag becomes false and the switch turns off.
        paymentMethodContent?.setAsDefault(isCurrentCard)
        updateSwitchState()
        when (cardInfo?.paymentMethodType) {
            "USER_CARD" -> {
                ToastHelper.showToast(
                    formatResourceString(
                        R.string.set_card_primary,
                        cardInfo?.bankCardInfo?.last4
                    ),
                    ToastType.SUC
                )
            }
            "USER_BANK_ACCOUNT" -> {
                ToastHelper.showToast(
                    formatResourceString(
                        R.string.set_bank_account_primary,
                        cardInfo?.bankAccountInfo?.maskedAccountNo?.replace("*", "")
                    ),
                    ToastType.SUC
                )
            }
            else -> {
            }
        }
        // Marks only the new primary as default across both lists, so the picker shows the updated
        // choice the next time it opens.
        updateDefaultFlags(cardInfo)
        // The switch value reported is the state of the method on this screen, which may differ
        // from cardInfo.
        EventReporter.track(
            action = ActionOuterClass.Action.SetPrimaryResult,
            map = mapOf(
                "switch" to if (paymentMethodContent?.getAsDefault() == true) "on" else "off",
                "cardId" to paymentMethodContent?.paymentMethodId
            )
        )
    }

    private fun deletePaymentMethod() {
        // Copied to a local val so it stays smart-cast to non-null inside the coroutine.
        val cardContent = paymentMethodContent
        cardContent ?: return
        lifecycleScope.launch {
            viewModel.delPaymentMethod(
                cardContent.paymentMethodId,
                cardContent.paymentMethodType
            ).asResource().onSuccess({
                LoadingDialogUtils.dismissLoadingDialog(this@BaseManagePaymentMethodActivity)
                // The screen closes only after a successful delete; on error it stays open with
                // the toast.
                onPaymentMethodDeleted()
            }).onError(
                action = { _, _, msg ->
                    LoadingDialogUtils.dismissLoadingDialog(this@BaseManagePaymentMethodActivity)
                    msg?.let {
                        ToastHelper.showToast(it, ToastType.FAIL)
                    }
                }
            ).onLoading(showLoading = {
                LoadingDialogUtils.showLoading(this@BaseManagePaymentMethodActivity)
            }).collect()
        }
    }

    private fun onPaymentMethodDeleted() {
        when (paymentMethodContent?.paymentMethodType) {
            "USER_CARD" -> {
                ToastHelper.showToast(
                    formatResourceString(
                        R.string.del_card,
                        paymentMethodContent?.bankCardInfo?.last4
                    ),
                    ToastType.SUC
                )
            }
            "USER_BANK_ACCOUNT" -> {
                ToastHelper.showToast(
                    formatResourceString(
                        R.string.del_bank_account,
                        paymentMethodContent?.bankAccountInfo?.maskedAccountNo?.replace("*", "")
                    ),
                    ToastType.SUC
                )
            }
            else -> {
            }
        }
        // The method no longer exists, so the screen is closed.
        finish()
    }

    private fun updateSwitchState() {
        dataBinding.cardPrimary.switchPrimary.isChecked = paymentMethodContent?.getAsDefault() == true
    }

    private fun updateDefaultFlags(paymentMethodContent: PaymentMethodContent?) {
        val id = paymentMethodContent?.paymentMethodId
        // A null or empty id leaves every flag unchanged; otherwise entries match when
        // aaclubPaymentInstrumentId equals the paymentMethodId.
        if (!id.isNullOrEmpty()) {
            paymentMethodsResp?.bankAccounts?.forEach {
                it.asDefault = it.aaclubPaymentInstrumentId == id
            }
            paymentMethodsResp?.cards?.forEach {
                it.asDefault = it.aaclubPaymentInstrumentId == id
            }
        }
    }

    /**
     * The selection flag is not used; the card is wrapped in a PaymentMethodContent and handled
     * like any other pick.
     */
    override fun onBankCardSelected(
        paymentMethodBankCard: PaymentMethodBankCard,
        isSelectedCard: Boolean
    ) {
        onPaymentMethodSelected(
            PaymentMethodContent(paymentMethodBankCard)
        )
    }

    override fun onBankAccountSelected(
        paymentMethodBankAccount: PaymentMethodBankAccount,
        isSelectedAccount: Boolean
    ) {
        // The bank account is wrapped the same way and goes through the same primary-change path
        // as a card.
        onPaymentMethodSelected(
            PaymentMethodContent(paymentMethodBankAccount)
        )
    }

    /**
     * Cancelling the picker makes no request, so the current primary stays unchanged.
     */
    override fun onSelectionCancelled() {

    }
}
