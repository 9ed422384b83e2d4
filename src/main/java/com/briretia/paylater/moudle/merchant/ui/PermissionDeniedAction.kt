/*
 * Tracks a failed location authorization with result notAuthorized. The list of reasons passed in
 * is not included in the event.
 */
package com.briretia.paylater.moudle.merchant.ui

import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.track
import proto.ActionOuterClass.Action
import proto.EventOuterClass

object PermissionDeniedAction : (List<String>) -> Unit {
    override fun invoke(reason: List<String>) {
        track(
            action = Action.AuthorizationResult,
            map = mapOf("type" to "location", "result" to "notAuthorized"),
            statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure)
        )
    }
}
