/*
 * Returns an optional Order with a message, plus an extra value of any type that defaults to null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

class ConfirmOrderResult(
    val order: Order?,
    val msg: String?,
    val extra: Any? = null,
) : Serializable
