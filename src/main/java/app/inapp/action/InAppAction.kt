/*
 * Base for in-app actions, exposing their ActionType as a Java-visible field.
 */
package app.inapp.action

import com.moengage.inapp.model.enums.ActionType

abstract class InAppAction(@JvmField val actionType: ActionType)
