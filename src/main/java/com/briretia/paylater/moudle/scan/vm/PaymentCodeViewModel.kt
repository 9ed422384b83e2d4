/*
 * Backs a payment-code screen: it masks the code for display, renders barcode and QR bitmaps off
 * the main thread, and turns messages from the interactor's barcodeFlow into LiveData.
 * connectWebSocket consumes that stream and posts either a payment id or fresh barcode content,
 * and keeps resultVisible, errorState and sessionExpired in step. disconnectWebSocket and
 * onCleared both call stop on the interactor.
 */
package com.briretia.paylater.moudle.scan.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.core.analytics.track
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.utils.BarcodeGenerator
import com.blankj.utilcode.util.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach
import payment.PaymentBarcodeUseCase
import proto.ActionOuterClass

class PaymentCodeViewModel(
    private val interactor: PaymentBarcodeUseCase
) : BaseViewModel() {

    /**
     * Set true on a failure other than session expiry, or on any exception while consuming, and
     * cleared on every success.
     */
    val errorState = MutableLiveData<Boolean>()
    val sessionExpired = MutableLiveData<Boolean>()
    val paymentId = MutableLiveData<String>()
    val barcodeContent = MutableLiveData<String>()
    /**
     * Starts false, becomes true on each successful message and false on each failed one.
     */
    val resultVisible = MutableLiveData<Boolean>(false)

    // Shows the first four characters and masks the rest
    fun maskPaymentCode(code: String?): String {
        if (code.isNullOrEmpty()) return ""
        // For "12345678" this yields "1234 **** ****  " plus the tap-to-view text; codes of three
        // characters or fewer come back unchanged.
        return if (code.length > 3) code.slice(0..3) + " **** ****  " +
                ResourceUtils.getString(R.string.payment_code_tap_to_view)
        else code
    }

    /**
     * Runs on Dispatchers.IO, so bitmap work stays off the main thread and callers must be in a
     * coroutine.
     */
    suspend fun generateBarCode(
        content: String,
        width: Int,
        height: Int
    ): Bitmap? = withContext(Dispatchers.IO) {
        BarcodeGenerator.generateCode128(content, width, height)
    }

    suspend fun generateQRCode(
        content: String?,
        size: Int
    ): Bitmap? = withContext(Dispatchers.IO) {
        val logo = ImageUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.drawable.ic_qr_logo))
        // A null content is encoded as an empty string.
        BarcodeGenerator.generateQrCode(content.orEmpty(), size, logo)
    }

    override fun onCleared() {
        interactor.stop()
        super.onCleared()
    }

    fun disconnectWebSocket() {
        interactor.stop()
    }

    fun connectWebSocket() {
        // The stream is consumed on an IO thread, which is why every update uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                interactor.barcodeFlow().consumeEach {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // A success with null data posts nothing.
                            it.data?.run {
                                // Inside run, paymentId refers to the data object's field, so the
                                // LiveData needs the qualified this.
                                if (!paymentId.isNullOrEmpty()) {
                                    this@PaymentCodeViewModel.paymentId.postValue(this.paymentId!!)
                                    track(
                                        ActionOuterClass.Action.BScanCodeResult,
                                        map = mapOf("paymentId" to this.paymentId!!)
                                    )
                                } else {
                                    // A success without a payment id is taken as new barcode
                                    // content, with null posted as "".
                                    this@PaymentCodeViewModel.barcodeContent.postValue(
                                        this.barcodeContent.orEmpty()
                                    )
                                }
                                sessionExpired.postValue(false)
                                errorState.postValue(false)
                                resultVisible.postValue(true)
                            }
                        }
                        Status.FAILED -> {
                            resultVisible.postValue(false)
                            if (it.code == "WEBSOCKET_SESSION_EXPIRED") {
                                sessionExpired.postValue(true)
                                errorState.postValue(false)
                            } else {
                                errorState.postValue(true)
                                sessionExpired.postValue(false)
                            }
                        }
                        else -> {}
                    }
                }
            } catch (ex: Throwable) {
                // resultVisible keeps its last value here.
                errorState.postValue(true)
                ex.printStackTrace()
            }
        }
    }

}
