/*
 * Hides the loading dialog through the shared core helper and does nothing else.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.dismissLoadingDialog

internal suspend inline fun confirmPromotionDismiss() {
    dismissLoadingDialog()
}
