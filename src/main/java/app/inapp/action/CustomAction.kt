/*
 * Holds a custom in-app action's key-value payload alongside the ActionType kept by InAppAction.
 */
package app.inapp.action

import com.moengage.inapp.model.enums.ActionType

class CustomAction(action: ActionType, @JvmField val keyValuePairs: Map<String, Any>) :
    InAppAction(action) {

    override fun toString(): String {
        return "CustomAction(keyValuePairs=$keyValuePairs)"
    }
}
