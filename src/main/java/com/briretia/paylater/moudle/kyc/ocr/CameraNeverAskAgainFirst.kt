/*
 * A no-op object usable wherever a () -> Unit handler is required.
 */
package com.briretia.paylater.moudle.kyc.ocr

/**
 * 相机权限被永久拒绝时的空回调
 */
object CameraNeverAskAgainFirst : () -> Unit {
    override fun invoke() = Unit
}
