/*
 * Answers Flutter method-channel calls for a repayment screen by rendering "createBarCode"
 * requests as Code 128 barcodes returned as PNG bytes. The handler is added to the shared
 * BoostManager config in onResume and removed in onStop and onDestroy, so this activity serves
 * calls only between resume and stop.
 */
package com.briretia.paylater.moudle.otc

import android.graphics.Bitmap
import android.os.Bundle
import com.briretia.boost.BoostManager
import com.briretia.core.utils.screenWidth
import com.briretia.paylater.moudle.payment.card.BaseFlutterRepaymentActivity
import com.briretia.paylater.utils.BarcodeGenerator
import com.blankj.utilcode.util.SizeUtils
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import logging.AppLogger

class OTCPaymentCodeActivity : BaseFlutterRepaymentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.d("methodCallHandler--$localClassName")
    }

    /**
     * Width falls back to the screen width minus 148 through dp2px and height to 82 dp; the PNG
     * bytes go back through result.success, and a null bitmap reports an error coded
     * "createBarCode".
     */
    private fun createBarCode(call: MethodCall, result: MethodChannel.Result) {
        val qrcodeUtl = call.argument<String?>("barCode")
        val width = call.argument<Int>("width") ?: SizeUtils.dp2px((screenWidth - 148).toFloat())
        val height = call.argument<Int>("height") ?: SizeUtils.dp2px(82f)
        val bitmap = BarcodeGenerator.generateCode128(qrcodeUtl, width, height)
        bitmap?.let { bm ->
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
            result.success(baos.toByteArray())
        } ?: result.error("createBarCode", "Barcode generation failed", null)
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Only createBarCode is handled; any other method name leaves result untouched.
        when (call.method) {
            "createBarCode" -> {
                createBarCode(call, result)
            }
        }
    }

    private val methodCallHandler = MethodChannel.MethodCallHandler { call, result ->
        AppLogger.d("methodCallHandler call.method --> ${call.method}")
        handleMethodCall(call, result)
    }

    override fun onDestroy() {
        super.onDestroy()
        BoostManager.getInstance().config.removeMethodCallHandler(methodCallHandler)
    }

    override fun onResume() {
        super.onResume()
        BoostManager.getInstance().config.addMethodCallHandler(methodCallHandler)
    }

    override fun onStop() {
        super.onStop()
        BoostManager.getInstance().config.removeMethodCallHandler(methodCallHandler)
    }
}
