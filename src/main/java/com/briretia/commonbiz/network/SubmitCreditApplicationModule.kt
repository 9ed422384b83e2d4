/*
 * Names one module and its id; both fields are mutable and non-null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class SubmitCreditApplicationModule(
    var module: String,
    var moduleId: String
) : Serializable
