package com.briretia.paylater.service

import com.briretia.paylater.deeplink.DeepLinkHandler
import com.moengage.inapp.model.actions.NavigationAction
import com.moengage.inapp.model.enums.NavigationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.InAppListener
import model.InAppClickData

class InAppCallback(
    private val deepLinkHandler: DeepLinkHandler
) : InAppListener {
    /**
     * Returns true only for deep-link navigation actions; every other action type or navigation
     * type returns false.
     */
    override fun onClick(clickData: InAppClickData): Boolean {
        return when (val action = clickData.action) {
            is NavigationAction -> {
                when (action.b) {
                    NavigationType.DEEP_LINKING -> {
                        // The handler runs later on the main thread, so true is returned before
                        // the deep link is handled.
                        GlobalScope.launch(Dispatchers.Main) {
                            deepLinkHandler.handleDeepLink(action.c)
                        }
                        true
                    }

                    else -> false
                }
            }

            else -> false
        }
    }

}
