/*
 * Pairs one Author with the list of InspirationContent items for it.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationAuthorContents(val author: Author, val contentList: List<InspirationContent>) : Serializable
