/*
 * Serializable search suggestion with nullable plain text and hypertext.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class SearchSuggestion(val text: String?, val hypertext: String?) : Serializable
