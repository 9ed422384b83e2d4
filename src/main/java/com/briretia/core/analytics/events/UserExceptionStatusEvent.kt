/*
 * A serializable event carrying an optional exception type, message and extra payload.
 */
package com.briretia.core.analytics.events

import java.io.Serializable

class UserExceptionStatusEvent(val type: String? = null, val message: String? = null, val extra: Any? = null): Serializable
