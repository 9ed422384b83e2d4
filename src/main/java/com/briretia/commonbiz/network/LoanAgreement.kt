/*
 * A serializable pair of a template code and a URL, and neither may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class LoanAgreement(val templateCode: String, val url: String) : Serializable
