/*
 * Arms a single QR decode and routes its text to the payment middle page. initViewBinding limits
 * the decoder to QR codes and hands it the callback, while onResume and onPause start and stop the
 * camera with the activity. Because decodeSingle stops after the first result, one scan leads to
 * one navigation.
 */
package com.briretia.paylater.moudle.debug

import android.os.Bundle
import app.databinding.ScanBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DefaultDecoderFactory

/**
 * Developer scanner (/path/debugscan): reads one QR code of any content and hands the text to the
 * payment middle page, which runs it as a deep link.
 */
class DebugQRScanActivity : HiltDebugQRScanActivity<ScanBinding>() {

    /**
     * The scanned text goes out as the DEEPLINK string extra, launched from this activity; finish
     * then closes the scanner.
     */
    private val callback = BarcodeCallback { result ->
        ARouter.getInstance().build("/path/PaymentRequestMiddlePageActivity")
            .withString("DEEPLINK", result.text)
            .navigation(this)
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_debug_qr_scan

    override fun consumeArguments(bundle: Bundle?): Boolean = false

    override fun initView() {}

    override fun initViewBinding(binding: ScanBinding) {
        binding.toolbar.setTitle("QR scan")
        binding.toolbar.setBackClickListener { finish() }
        binding.barcodeView.decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
        binding.barcodeView.decodeSingle(callback)
    }

    override fun onResume() {
        super.onResume()
        // Without this resume the camera preview does not run, so nothing is decoded.
        dataBinding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.barcodeView.pause()
    }
}
