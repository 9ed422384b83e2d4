/*
 * Does nothing when invoked; serves as an empty () -> Unit callback.
 */
package com.briretia.paylater.moudle.kyc.ocr

object CameraNeverAskAgainSecond : () -> Unit {
    override fun invoke() = Unit
}
