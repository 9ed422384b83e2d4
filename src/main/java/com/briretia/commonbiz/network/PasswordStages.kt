/*
 * Wraps a non-null list of stage strings in a Serializable data class.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PasswordStages(val stages: List<String>) : Serializable
