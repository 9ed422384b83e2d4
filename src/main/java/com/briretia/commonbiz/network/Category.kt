/*
 * Models a Gson-mapped category tree: each Category may nest child categories in subCategories,
 * which defaults to null.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Category(
    @SerializedName("actionUrl")
    val actionUrl: String = "",
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("subCategories")
    val subCategories: List<Category>? = null
) : Serializable
