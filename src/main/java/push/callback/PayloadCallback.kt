/*
 * Declares one callback method that receives a PushEvent.
 */
package push.callback

import app.push.model.PushEvent

interface PayloadCallback {
    fun onPayload(pushEvent: PushEvent)
}
