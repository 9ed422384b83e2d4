/*
 * Serializable message whose title, content and action name are all nullable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class MaintenanceMsg(
    val title: String?,
    val content: String?,
    val actionName: String?
): Serializable{

}
