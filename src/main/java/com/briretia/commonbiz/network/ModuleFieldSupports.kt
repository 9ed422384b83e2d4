/*
 * Carries the identifier types a form field accepts and is serialized along with that field.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ModuleFieldSupports(var idType: List<String>?) : Serializable
