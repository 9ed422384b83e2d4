/*
 * Lets the user remove one payment method or make it the primary one. bind reads the intent extras
 * into hasSingleCard, paymentMethodContent and paymentMethods, runs the setupExtras hook, then
 * wires the primary switch row and the delete button. Choosing a replacement primary goes through
 * PaymentMethodListDialogFragment, whose selection callbacks lead to setPrimary. After a
 * successful change, onPrimarySet updates both the managed method's flag and the cached list.
 * Deleting goes through a confirmation from the route service, then deletePaymentMethod, and the
 * activity finishes once it succeeds.
 */
package com.briretia.payment.v1.paymentMethod.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.EventReporter.track
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.toFlow
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dismissLoadingDialog
import com.briretia.core.utils.formatResString
import com.briretia.core.utils.getResString
import com.briretia.core.utils.setOnDebouncedClickListener
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.showLoading
import com.briretia.core.utils.showToast
import com.briretia.paylater.moudle.paymentMethod.data.PaymentMethodContent
import com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.briretia.payment.v1.R
import app.binding.BaseManagePaymentMethodBinding
import proto.ActionOuterClass.Action
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 删除支付方式，或将其设为默认支付方式。
 * 只有一张卡 - 默认按钮禁用，不能修改 ; 有多张卡，选中的改变上一次选中的取消
 *
 */
open class BaseManagePaymentMethodActivity : BaseBindingActivity<BaseManagePaymentMethodBinding>(),
    PaymentMethodListDialogFragment.PaymentMethodSelectionListener {


    lateinit var userRepo: UserRepo

    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity and outlives
     * configuration changes.
     */
    private val viewModel by viewModels<ManagePaymentMethodViewModel>()

    /**
     * 是否是删除单卡
     */
    private var hasSingleCard: Boolean? = null

    /**
     * 待处理的支付的方式信息
     */
    private var paymentMethodContent: PaymentMethodContent? = null

    /**
     * 待处理的支付的方式，用于切换卡
     */
    private var paymentMethods: PaymentMethodsResp? = null

    override fun initView() {
    }

    /**
     * Only styles the status bar; args is not read and false is always returned.
     */
    override fun consumeArguments(args: Bundle?): Boolean {
        // On API 23 and above the light-status-bar flag gives dark icons on the transparent bar;
        // older versions get only the stable-layout flag.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // Assigning the flags replaces any system UI visibility flags set before rather than
        // adding to them.
        window.decorView?.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_manage_method_payment_v1
    }

    override fun bind(binding: BaseManagePaymentMethodBinding) {
        binding.toolbar.setBackClickListener {
            finish()
        }
        // A missing extra reads as false, so the screen then behaves as if several methods exist
        // and the primary row stays tappable.
        hasSingleCard = intent.getBooleanExtra("hasSingleCard", false)
        // The safe cast leaves the field null when the extra is absent or of another type; later
        // delete and primary actions then do nothing or send empty values.
        paymentMethodContent =
            intent.getSerializableExtra("paymentMethodInfo") as? PaymentMethodContent

        paymentMethods =
            intent.getSerializableExtra("payment_methods") as? PaymentMethodsResp

        // Runs after the extras are read, so overrides can use getPaymentMethodContent, and before
        // the switch and delete button are set up.
        setupExtras()

        initPrimarySwitch()
        initDeleteButton()


    }

    /**
     * Selections of this kind are ignored; only bank cards and bank accounts can become primary
     * here.
     */
    override fun onPaymentCardSelected(paymentMethodPC: PaymentMethodPC) {

    }

    /**
     * Wraps the chosen card in the same content type used for the managed method; isRefresh is not
     * used.
     */
    override fun onBankCardSelected(
        paymentMethodBankCard: PaymentMethodBankCard,
        isRefresh: Boolean
    ) {
        val content = PaymentMethodContent(paymentMethodBankCard)
        onPaymentMethodSelected(content)
    }


    override fun onBankAccountSelected(
        paymentMethodBankAccount: PaymentMethodBankAccount,
        isRefresh: Boolean
    ) {
        val content = PaymentMethodContent(paymentMethodBankAccount)
        onPaymentMethodSelected(content)
    }

    /**
     * Hook for subclasses; the base class adds nothing.
     */
    protected open fun setupExtras() {

    }

    protected fun getPaymentMethodContent(): PaymentMethodContent? {
        return paymentMethodContent
    }

    private fun showPrimaryDialog() {
        track(Action.ChoosePrimaryPaymentMethodDialogShow)
        val pageAnalytics = buildPageAnalytics()
        // Passes the cached list so the dialog reflects the default flags that updateDefaultFlags
        // rewrites after each successful change.
        PaymentMethodListDialogFragment.show(
            supportFragmentManager, 2, pageAnalytics,
            resp = paymentMethods,
            eventPaymentMethodClick = false
        )
    }

    /**
     * Nothing happens when there is no method to delete. onStart shows the loader, success
     * dismisses it and shows the result, and errors dismiss it and toast the message only if one
     * is present. collect() is what runs the request, inside lifecycleScope, so it is cancelled if
     * the activity is destroyed.
     */
    private fun deletePaymentMethod() {
        paymentMethodContent?.run {
            lifecycleScope.launch {
                viewModel.delPaymentMethod(paymentMethodId, paymentMethodType)
                    .toFlow()
                    .onSuccess {
                        dismissLoadingDialog()
                        showDeleteResult()
                    }
                    .onError { _, _, message ->
                        dismissLoadingDialog()
                        message?.also {
                            showToast(it, ToastType.FAIL)
                        }
                    }
                    .onStart {
                        showLoading()
                    }
                    .collect()
            }
        }
    }

    private fun showDeleteResult() {
        // The toast text depends on the method type; any other type gets no toast, but the screen
        // still closes.
        when (paymentMethodContent?.paymentMethodType) {
            "USER_CARD" -> {
                showToast(
                    formatResString(
                        R.string.del_card,
                        paymentMethodContent?.bankCardInfo?.last4
                    ),
                    ToastType.SUC
                )
            }
            "USER_BANK_ACCOUNT" -> {
                // Strips the mask characters, so for example "****1234" becomes "1234" before
                // formatting.
                val maskAccount = paymentMethodContent
                    ?.bankAccountInfo
                    ?.maskedAccountNo
                    ?.replace("*", "")
                showToast(
                    formatResString(
                        R.string.del_bank_account,
                        maskAccount
                    ),
                    ToastType.SUC
                )
            }
        }
        finish()
    }

    private fun onPaymentMethodSelected(content: PaymentMethodContent) {
        track(
            Action.ChoosePrimaryPaymentMethodClick,
            map = mapOf("paymentMethodId" to content.paymentMethodId)
        )
        // Choosing the method already being managed does nothing; any other choice is sent as the
        // new primary with isCurrentCard false.
        if (paymentMethodContent?.paymentMethodId != content.paymentMethodId) {
            // new default
            setPrimary(false, content)
        }
    }

    /**
     * isCurrentCard is passed through to onPrimarySet unchanged. A null content sends empty id and
     * type strings.
     */
    private fun setPrimary(isCurrentCard: Boolean, paymentMethodContent: PaymentMethodContent?) {
        lifecycleScope.launch {
            viewModel.setAsPrimaryMethod(
                paymentMethodContent?.paymentMethodId ?: "",
                paymentMethodContent?.paymentMethodType ?: ""
            )
                .toFlow()
                .onSuccess {
                    dismissLoadingDialog()
                    onPrimarySet(isCurrentCard, paymentMethodContent)
                }
                .onError { _, _, message ->
                    dismissLoadingDialog()
                    message?.also {
                        showToast(it, ToastType.FAIL)
                    }
                }
                .onStart {
                    showLoading()
                }
                .collect()
        }
    }

    private fun onPrimarySet(isAble: Boolean, content: PaymentMethodContent?) {
        // The managed method's own flag becomes isAble. It is true when this method was made
        // primary itself, and false when another method from the dialog replaced it.
        paymentMethodContent?.setAsDefault(isAble)
        refreshPrimarySwitch()
        // The toast describes the method that became primary, which may differ from the one being
        // managed.
        when (content?.paymentMethodType) {
            "USER_CARD" -> {
                showToast(
                    formatResString(R.string.set_card_primary, content.bankCardInfo?.last4),
                    ToastType.SUC
                )
            }
            "USER_BANK_ACCOUNT" -> {
                val maskAccount = content
                    .bankAccountInfo
                    ?.maskedAccountNo
                    ?.replace("*", "")
                showToast(
                    formatResString(
                        R.string.set_bank_account_primary,
                        maskAccount
                    ),
                    ToastType.SUC
                )
            }
        }
        // The list cache is updated before tracking. The "switch" value then reports the managed
        // method's state after the change.
        updateDefaultFlags(content)
        track(
            Action.SetPrimaryResult,
            map = mapOf(
                "switch" to if (paymentMethodContent?.getAsDefault() == true) "on" else "off",
                "cardId" to paymentMethodContent?.paymentMethodId
            )
        )
    }

    private fun initDeleteButton() {
        // Both the divider and the delete button start hidden, although the click handler is still
        // attached.
        dataBinding.divider.setVisible(false)
        dataBinding.btnDel.setVisible(false)
        dataBinding.btnDel.setOnDebouncedClickListener {
            track(
                Action.DeletePaymentMethodClick,
                map = mapOf("paymentMethodId" to getPaymentMethodContent()?.paymentMethodId)
            )
            // A default method with siblings must hand the primary role to another method first,
            // so the picker opens instead of the confirmation. A lone default method, or any
            // non-default one, goes straight to the delete confirmation.
            if (getPaymentMethodContent()?.getAsDefault() == true) {
                if (hasSingleCard == true) {
                    showDeletePopup()
                } else {
                    showPrimaryDialog()
                }
            } else {
                showDeletePopup()
            }
        }
    }

    private fun initPrimarySwitch() {
        // The switch itself ignores taps; all interaction goes through the surrounding row, and
        // the checked state is set only by refreshPrimarySwitch.
        dataBinding.setCardAsPrimary.switchPrimary.isClickable = false
        refreshPrimarySwitch()
        // A single method is shown with the locked "on" drawables. The row's click handler does
        // nothing for it, because it acts only when hasSingleCard is exactly false.
        if (hasSingleCard == true) {
            dataBinding.setCardAsPrimary.switchPrimary.setTrackResource(R.drawable.shape_switcher_set_primary_track_on_unable)
            dataBinding.setCardAsPrimary.switchPrimary.setThumbResource(R.drawable.shape_switcher_set_primary_thumb_on_unable)
        }
        dataBinding.setCardAsPrimary.layoutPrimary.setOnClickListener {
            if (hasSingleCard == false) {
                track(
                    Action.SetAsPrimaryClick,
                    map = mapOf("paymentMethodId" to paymentMethodContent?.paymentMethodId)
                )
                // An already-default method cannot simply be switched off. The user must pick a
                // replacement, whereas a non-default method is made primary directly.
                if (paymentMethodContent?.getAsDefault() == true) {
                    showPrimaryDialog()
                } else {
                    //设为默认卡
                    setPrimary(true, paymentMethodContent)
                }
            }
        }
    }

    private fun refreshPrimarySwitch() {
        // A null content leaves the switch unchecked.
        dataBinding.setCardAsPrimary.switchPrimary.isChecked = paymentMethodContent?.getAsDefault() == true
    }

    private fun showDeletePopup() {
        // Unknown types get an empty title.
        val title = when (paymentMethodContent?.paymentMethodType) {
            "USER_CARD" -> {
                getResString(R.string.title_del_card)
            }
            "USER_BANK_ACCOUNT" -> {
                getResString(R.string.title_del_account)
            }
            else -> {
                ""
            }
        }
        // The lambda performs the deletion; whether and when it runs is up to the route service's
        // confirmation handling.
        PaymentServiceLocator.getRouteService().handleBindingCallback(this, title) {
            deletePaymentMethod()
        }
    }

    /**
     * Marks exactly one entry across both lists as default and clears every other entry. For
     * example, with accounts A and B and card C, choosing C leaves A and B false and C true. A
     * null or empty id leaves all flags as they were.
     */
    private fun updateDefaultFlags(content: PaymentMethodContent?) {
        val aaclubPaymentInstrumentId = content?.paymentMethodId
        if (!aaclubPaymentInstrumentId.isNullOrEmpty()) {
            paymentMethods?.bankAccounts?.forEach {
                val defaultFlag =
                    it.aaclubPaymentInstrumentId == aaclubPaymentInstrumentId
                it.asDefault = defaultFlag
            }
            paymentMethods?.cards?.forEach {
                val defaultFlag =
                    it.aaclubPaymentInstrumentId == aaclubPaymentInstrumentId
                it.asDefault = defaultFlag
            }
        }
    }

}
