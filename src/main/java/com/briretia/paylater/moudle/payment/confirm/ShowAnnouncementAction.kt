/*
 * When invoked inside a coroutine, passes the broadcast button's link to the activity's deep-link
 * handler.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.BroadcastButton
import kotlinx.coroutines.CoroutineScope

class ShowAnnouncementAction(
    private val activity: ConfirmPaymentNewActivity,
    private val button: BroadcastButton,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.deepLinkHandler.handleUrlString(button.link)
    }
}
