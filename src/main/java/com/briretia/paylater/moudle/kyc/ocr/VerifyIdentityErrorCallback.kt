package com.briretia.paylater.moudle.kyc.ocr

/**
 * Shows the verify error.
 *
 * @param activity The hosting activity instance.
 * @param e The error object.
 * @param message The error text message.
 */
class VerifyIdentityErrorCallback(
    val activity: VerifyIdentityActivity,
val e: Throwable,
val message: String
) : (Boolean) -> Unit {

    /**
     * fromPh5Result is ignored; the same error shows for either value.
     */
    override fun invoke(fromPh5Result: Boolean) {
        activity.showVerifyError(e, message)
    }

}
