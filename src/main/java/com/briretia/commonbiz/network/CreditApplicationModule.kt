/*
 * Serializable description of one module: its identifiers, field list, and nullable display
 * settings.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CreditApplicationModule(
    var module: String,
    var moduleId: String,
    var webPage: Int?,
    var fields: List<ModuleField>,
    var showLandingPage: Boolean?,
    var appProgressBar: Int?
) : Serializable
