/*
 * Fills a (CameraException) -> Unit slot so camera errors are silently dropped.
 */
package com.briretia.paylater.moudle.kyc.ocr

import io.fotoapparat.exception.camera.CameraException

/**
 * 相机异常回调,不做处理
 */
object FotoapparatErrorHandler : (CameraException) -> Unit {
    override fun invoke(it: CameraException) = Unit

}
