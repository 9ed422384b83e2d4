/*
 * Handles clicks on MoEngage in-app messages. Only navigation actions of the deep-linking type are
 * taken over: their URL goes to the deep link handler on the main thread. Every other click
 * returns false.
 */
package com.briretia.paylater.service

import com.briretia.paylater.deeplink.DeepLinkHandler
import com.moengage.inapp.model.actions.NavigationAction
import com.moengage.inapp.model.enums.NavigationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.moengage.inapp.listeners.OnClickActionListener
import com.moengage.inapp.model.ClickData

class InAppCallback(
    private val deepLinkHandler: DeepLinkHandler
) : OnClickActionListener {
    override fun onClick(clickData: ClickData): Boolean {
        return when (val action = clickData.action) {
            is NavigationAction -> {
                when (action.navigationType) {
                    NavigationType.DEEP_LINKING -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            deepLinkHandler.handleDeepLink(action.navigationUrl)
                        }
                        // Returns true straight away, without waiting for the launched coroutine
                        // to handle the link.
                        true
                    }

                    else -> false
                }
            }

            else -> false
        }
    }

}
