/*
 * Implements the payment route service that other modules reach through ARouter. It chooses the
 * add-payment screen by type, shows the payment method list and the confirm popup, and exposes the
 * payment method stream. The repositories are fetched from the Hilt application entry point in
 * init. That must run before observePaymentMethods, which reads a lateinit field.
 */
package com.briretia.payment.v1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.ETLocation
import com.briretia.core.network.data.ApiResponse
import com.briretia.paylater.moudle.paymentMethod.data.PaymentMethodRepo
import com.briretia.paylater.moudle.paymentService.IPaymentRouteService
import com.briretia.paylater.moudle.paymentService.PaymentRepoProvider
import com.briretia.paylater.moudle.paymentService.PaymentServiceRepo
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.briretia.payment.v1.paymentMethod.DelPaymentMethodDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow
import router.withResult

@Route(path = "/paymentV1/PaymentBindingService")
class PaymentRouteService : IPaymentRouteService {

    /**
     * Both repositories are assigned only in init. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentServiceRepo: PaymentServiceRepo
    private lateinit var paymentMethodRepo: PaymentMethodRepo

    override fun addPaymentMethods(
        context: Context?,
        type: String?,
        args: Bundle?,
        requestCode: Int,
        onResult: ((Intent) -> Unit)?,
        callback: NavigationCallback?
    ) {
        // "USER_CARD" and "USER_BANK_ACCOUNT" map to their own screens. Any other value, including
        // null, opens the screen for choosing a method type.
        when (type) {
            "USER_CARD" -> ARouter.getInstance().build("/payment/card")
            "USER_BANK_ACCOUNT" -> ARouter.getInstance().build("/payment/bank_account")
            else -> ARouter.getInstance().build("/paymentV1/multi_payment_method_type")
        }.apply {
            with(args)
            // An Activity context with onResult goes through withResult. Without onResult it
            // navigates with requestCode so a result can come back. Any other context navigates
            // without a request code.
            when (context) {
                is Activity -> onResult?.let {
                    withResult(context, requestCode, it, callback)
                } ?: navigation(context, requestCode, callback)
                else -> navigation(context, callback)
            }
        }
    }

    /**
     * Forwards every argument unchanged to PaymentMethodListDialogFragment.show.
     */
    override fun showPaymentMethodDialog(
        fragmentManager: FragmentManager,
        containerId: Int,
        analyticsLocation: ETLocation?,
        merchantEnName: String?,
        merchantCnName: String?,
        defaultPaymentMethodsData: PaymentMethodsResp?,
        showInstallment: Boolean,
        showBinding: Boolean,
        listener: PaymentMethodListDialogFragment.PaymentMethodSelectionListener?
    ) {
        PaymentMethodListDialogFragment.show(
            fragmentManager,
            containerId,
            analyticsLocation,
            merchantEnName,
            merchantCnName,
            defaultPaymentMethodsData,
            showInstallment,
            showBinding,
            listener
        )
    }


    /**
     * Returns the repository's flow as is and depends on init having run.
     */
    override fun observePaymentMethods(): Flow<ApiResponse<PaymentMethodsResp>> =
        paymentMethodRepo.fetchPaymentMethods()

    override fun handleBindingCallback(
        context: Context,
        title: String,
        onConfirmClick: () -> Unit
    ) {
        val activity = context ?: ActivityUtils.getTopActivity() ?: return
        // Back press and outside taps cannot dismiss the popup, so closing it depends on
        // DelPaymentMethodDialog's own views.
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(
                DelPaymentMethodDialog(
                    activity,
                    title,
                    onConfirmClick
                )
            )
            .show()
    }

    /**
     * The context argument is not used. The repositories come from the application obtained
     * through Utils.getApp().
     */
    override fun init(context: Context) {
        EntryPointAccessors
            .fromApplication(Utils.getApp(), PaymentRepoProvider::class.java)
            .apply {
                paymentServiceRepo = getPaymentServiceRepo()
                paymentMethodRepo = getPaymentMethodRepo()
            }
    }

    /**
     * Opens the payment method screen with the given bundle attached as extras.
     */
    override fun handleRouteResult(bundle: Bundle) {
        ARouter.getInstance()
            .build("/payment/payment_method")
            .apply {
                bundle?.let {
                    with(it)
                }
            }
            .navigation()
    }
}
