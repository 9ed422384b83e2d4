package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * A form field shown or removed with its parent: relatedValues are the parent values that keep it (opFlag: it is added and deleted by the user).
 */
data class RelatedModuleField(
    val relatedValues: List<String>? = null,
    val field: ModuleField? = null,
    val opFlag: Boolean = false,
    val ignoreRelatedValues: Boolean? = null
) : Serializable
