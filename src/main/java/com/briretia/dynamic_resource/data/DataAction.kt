/*
 * Serializable action holding its name, its type and whether it is positive.
 */
package com.briretia.dynamic_resource.data

import java.io.Serializable

data class DataAction(
    val actionName: String,
    val actionType: String,
    val isPositive: Boolean
) : Serializable
