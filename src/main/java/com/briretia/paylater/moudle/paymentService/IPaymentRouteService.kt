/*
 * Declares the routing side of the payment service: starting the add-payment-method flow, exposing
 * the payment-method list as a Flow, handling a binding callback URL, taking route results and
 * showing the payment-method selection dialog. Callers get an implementation from
 * PaymentServiceLocator.getRouteService. addPaymentMethods can report back through an Intent
 * result lambda or an ARouter NavigationCallback, and its requestCode defaults to -1.
 */
package com.briretia.paylater.moudle.paymentService

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.ETLocation
import com.briretia.core.network.data.ApiResponse
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import kotlinx.coroutines.flow.Flow

/**
 * Payment V1 Route Service Interface
 * Extends PaymentService to inherit common service functionality
 */
interface IPaymentRouteService : PaymentService {


    /**
     * Start add payment method  flow
     */
    fun addPaymentMethods(
        context: Context? = null,
        path: String? = null,
        bundle: Bundle?,
        requestCode: Int = -1,
        onResult: ((Intent) -> Unit)? = null,
        onNavigationCallback: NavigationCallback? = null
    )

    /**
     * Observe payment methods flow
     */
    fun observePaymentMethods(): Flow<ApiResponse<PaymentMethodsResp>>

    /**
     * Handle payment binding callback
     */
    fun handleBindingCallback(
        activity: Context,
        url: String,
        onComplete: () -> Unit
    )



    /**
     * Receives a Bundle of route results; the interface leaves which keys are read to the
     * implementation.
     */
    fun handleRouteResult(result: Bundle)

    /**
     * 显示支付方式选择弹窗
     */
    fun showPaymentMethodDialog(
        fragmentManager: FragmentManager,
        style: Int,
        location: ETLocation?,
        usageType:String?,
        title: String? = null,
        paymentMethodsResp: PaymentMethodsResp? = null,
        cancelable:Boolean = false,
        closeOutsideTouch: Boolean = true,
        listener: PaymentMethodListDialogFragment.PaymentMethodSelectionListener? = null
    )

}
