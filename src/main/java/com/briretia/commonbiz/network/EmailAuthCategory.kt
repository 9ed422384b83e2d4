/*
 * Describes one email category with its auth URL, icon URL and name, all non-null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class EmailAuthCategory(
    val emailCategory: String,
    val authUrl: String,
    val iconUrl: String,
    val name: String
) : Serializable
