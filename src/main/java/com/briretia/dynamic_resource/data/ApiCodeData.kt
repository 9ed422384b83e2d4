/*
 * Serializable API code record holding an id, type, title, message and its actions.
 */
package com.briretia.dynamic_resource.data

import java.io.Serializable

data class ApiCodeData(
    val id: String,
    val type: String,
    val title: String,
    val msg: String,
    val actions: List<DataAction>
) : Serializable
