/*
 * Computes NV21 preview frame byte sizes and rejects any other preview format; the public
 * functions only delegate to private helpers that read the given Camera objects.
 */
package camera

import android.graphics.ImageFormat
import android.hardware.Camera

/** Camera.Size 캡처 바이트 크기 공식을 제공한다 */
fun getFrameByteSize(size: Camera.Size): Int = calculateFrameBytes(size)

/** 현재 프리뷰 포맷이 NV21인지 검증 */
fun validatePreviewFormat(parameters: Camera.Parameters) = checkNv21PreviewFormat(parameters)

/**
 * NV21 has 12 bits per pixel, so 640x480 gives 640*480*12/8 = 460800 bytes.
 */
private fun calculateFrameBytes(size: Camera.Size): Int =
    size.width * size.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8

private fun checkNv21PreviewFormat(parameters: Camera.Parameters) {
    if (parameters.previewFormat != ImageFormat.NV21) {
        throw UnsupportedOperationException("Only NV21 preview format is supported")
    }
}
