/*
 * Gson-mapped payload holding optional top config and top promos, a non-null list of feeds and a
 * type string.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomePageData(
    @SerializedName("topConfig")
    val topConfig: TopConfig?,
    @SerializedName("topPromos")
    val topPromos: TopPromos?,
    @SerializedName("feeds")
    val feeds: List<Feed>,
    @SerializedName("type")
    val type: String
) : Serializable
