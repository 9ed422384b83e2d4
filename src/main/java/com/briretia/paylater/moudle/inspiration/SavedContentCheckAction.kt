/*
 * Click action that opens the saved-content list page through the deep-link handler's page router,
 * then reports a tracking event.
 */
package com.briretia.paylater.moudle.inspiration

import com.briretia.core.analytics.EventReporter
import flutter.bridge.NavigationRequest
import proto.ActionOuterClass

class SavedContentCheckAction(private val activity: InspirationVideoActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.getDeepLinkHandler().flutterPageRouter.openPage(
            NavigationRequest.Builder()
                .setPath("/path/save/list")
                .build(),
        )
        // Reported after the navigation request, so the event follows the open call.
        EventReporter.track(ActionOuterClass.Action.SavedContentCheckClick)
    }
}
