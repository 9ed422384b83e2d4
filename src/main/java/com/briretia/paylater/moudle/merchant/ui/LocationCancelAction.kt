/*
 * A no-argument callback that records a failed location authorization event with the result
 * cancel.
 */
package com.briretia.paylater.moudle.merchant.ui

import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.track
import proto.ActionOuterClass.Action
import proto.EventOuterClass

object LocationCancelAction : () -> Unit {
    override fun invoke() {
        track(
            action = Action.AuthorizationResult,
            map = mapOf("type" to "location", "result" to "cancel"),
            statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure)
        )
    }
}
