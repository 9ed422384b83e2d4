/*
 * Picks the resolution whose height is closest to idealSize, ignoring width entirely.
 */
package com.briretia.paylater.moudle.kyc.ocr

import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

/**
 * 选择与 idealSize 最接近的预览分辨率
 */
class PreviewResolutionPicker(private val idealSize: Int) :
    (Iterable<Resolution>) -> Resolution? {
    override fun invoke(resolutions: Iterable<Resolution>): Resolution? {
        // Empty input gives null; on equal gaps the earlier resolution wins.
        return resolutions.minByOrNull { abs(it.height - idealSize) }
    }
}
