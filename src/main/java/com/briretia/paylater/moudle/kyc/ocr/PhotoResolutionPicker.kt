package com.briretia.paylater.moudle.kyc.ocr

import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

/**
 * 选择与 idealSize 最接近的拍照分辨率
 */
class PhotoResolutionPicker(private val idealSize: Int) : (Iterable<Resolution>) -> Resolution? {
    override fun invoke(resolutions: Iterable<Resolution>): Resolution? {
        // Example: idealSize 1000 with heights 720 and 1080 picks 1080 (gap 80).
        return resolutions.minByOrNull { abs(it.height - idealSize) }

    }

}
