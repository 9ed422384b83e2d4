/*
 * Base activity for payment screens that shows error dialogs and a convenience-store picker, ties
 * two helpers to the activity lifecycle, and reports payment results. Subclasses supply the bill
 * ids, payment method id and payment method type. These are read only when a result event is
 * posted. Both helpers are lateinit, so each must be assigned before this class's onCreate or
 * onDestroy reaches it.
 */
package app.payment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.PaymentMethodSupportedSchemes
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.view.showAlertDialog
import com.briretia.paylater.moudle.otc.ConvenienceStoreItemListDialogFragment
import proto.ActionOuterClass.Action
import proto.EventOuterClass.StatusMessage
import paymentsdk.FlutterChannel
import payment.PaymentIntentHelper

abstract class BasePaymentActivity<B : ViewDataBinding> : BaseBindingActivity<B>() {

    lateinit var paymentIntentHelper: PaymentIntentHelper
    lateinit var paymentSDKHelper: FlutterChannel

    /**
     * The ids are joined with commas into the billIdList field of the result event, so ["a","b"]
     * becomes "a,b". A null list reports a null value.
     */
    abstract fun getBillIdList(): List<String>?

    abstract fun getPaymentMethodId(): String?

    abstract fun getPaymentMethodType2(): String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so paymentIntentHelper must already be set by then or
        // the lateinit access throws.
        paymentIntentHelper.clearCallbacks()
    }

    fun showErrorPopup(text: String?, confirmString: String, onConfirm: () -> Unit) {
        // A null text is shown as an empty string.
        showAlertDialog(
            this,
            text ?: "",
            confirmString = confirmString,
            eventName = "PaymentError",
            onConfirm = onConfirm
        )
    }

    fun showConvenienceStoreList(
        list: ArrayList<PaymentMethodSupportedSchemes>?,
        logoUrl: String?,
        callback: ConvenienceStoreItemListDialogFragment.SelectionCallback
    ) {
        // A null or empty list shows no dialog, and the callback is never registered.
        if (list.isNullOrEmpty()) return
        val store = ConvenienceStoreItemListDialogFragment.newInstance(
            items = list,
            selectedItem = logoUrl
        )
        // The callback is registered before show, so it is attached when the dialog appears.
        store.setSelectionCallback(supportFragmentManager, this, callback)
        store.show(
            supportFragmentManager,
            "ConvenienceStoreItemListDialogFragment"
        )
    }

    override fun onDestroy() {
        // Releases the SDK helper while the activity is still alive, before the superclass tears
        // the activity down.
        paymentSDKHelper.release(this) // SDK lifecycle management
        super.onDestroy()
    }

    /**
     * post payment result data
     */
    fun postPaymentResultEvent(
        success: Boolean,
        message: String?,
        stateCode: String?,
        actionForm: Any? = null
    ) {
        // Any throwable from tracking is swallowed, so reporting a result never fails the caller.
        try {
            EventReporter.track(
                Action.ConfirmPaymentResult,
                statusMessage = ETStatusMessage(
                    if (success) StatusMessage.Status.Success else StatusMessage.Status.Failure,
                    message,
                    stateCode
                ),
                map = mapOf(
                    "billIdList" to getBillIdList()?.joinToString(","),
                    "paymentMethodId" to getPaymentMethodId(),
                    "paymentMethodType" to getPaymentMethodType2(),
                    "actionForm" to actionForm?.toString()
                ),
                isCompatibility = true
            )
        } catch (e: Throwable) {
        }
    }
}
