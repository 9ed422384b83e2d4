/*
 * Renders barcodes as Android bitmaps: Code 128 through a shared encoder, with the width trimmed
 * to a multiple of the encoded module count, and QR codes with a logo drawn over their centre.
 * Both public methods catch any exception, print its stack trace and return null. The encoder and
 * writer are built once, when the object is first used, and every call reuses them.
 */
package com.briretia.paylater.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder

object BarcodeGenerator {

    private var barcodeEncoder: BarcodeEncoder? = null
    private var code128Writer: Code128Writer? = null

    init {
        barcodeEncoder = BarcodeEncoder()
        code128Writer = Code128Writer()
    }

    fun generateCode128(content: String?, width: Int, height: Int, margin: Int = 0): Bitmap? {
        // Null or empty content and non-positive sizes return null before any encoding is tried.
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        return try {
            val hints = HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.MARGIN] = margin
            val encodedData = code128Writer?.encode(content)
            // encode yields one boolean per module; if the writer is null the count falls back to
            // 1, so the modulo below never divides by zero.
            val encodedDataLength = encodedData?.size ?: 1

            // Round the width down to a multiple of the encoded module count
            val adjustedWidth = width - (width % encodedDataLength)

            // Example: width 500 with 79 modules gives 500 - 500 % 79 = 500 - 26 = 474, which is
            // six pixels per module.
            barcodeEncoder?.encodeBitmap(
                content,
                BarcodeFormat.CODE_128,
                adjustedWidth,
                height,
                hints
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun generateQrCode(content: String?, size: Int, logo: Bitmap, margin: Int = 0): Bitmap? {
        return try {
            val hints = HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.MARGIN] = margin
            // Level H is the highest QR error correction, which helps the code still scan with its
            // centre covered by the logo.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            // The !! turns a null bitmap into an exception, which the catch below turns into a
            // null result.
            overlayLogo(logo, barcodeEncoder?.encodeBitmap(content, BarcodeFormat.QR_CODE, size, size, hints)!!)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Copies the code onto a new bitmap of the same size and config, then centres the logo on it;
     * a logo larger than the code gets negative offsets and is cropped evenly on both sides.
     */
    private fun overlayLogo(logo: Bitmap, bmpSource: Bitmap): Bitmap {
        val bmpOverlayed = Bitmap.createBitmap(bmpSource.width, bmpSource.height, bmpSource.config)
        val canvas = Canvas(bmpOverlayed)
        val canvasWidth = canvas.width
        val canvasHeight = canvas.height
        canvas.drawBitmap(bmpSource, Matrix(), null)
        canvas.drawBitmap(
            logo,
            (canvasWidth - logo.width) / 2f,
            (canvasHeight - logo.height) / 2f,
            null
        )
        return bmpOverlayed
    }
}
