/*
 * Suspends while the activity's deeplink handler processes the button's link.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.BroadcastButton

private suspend fun ConfirmPaymentActivity.openAnnouncementLink(button: BroadcastButton) {
    deeplinkHandler.handleUrlString(button.link)
}
