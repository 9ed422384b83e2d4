/*
 * Gson-mapped serializable wrapper for one nullable flag read from the JSON key neutrinoOutlet.
 * Equality and hashing depend on that flag alone, and a null flag hashes to 0.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MerchantCusInfo(
    @SerializedName("neutrinoOutlet")
    val neutrinoOutlet: Boolean?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantCusInfo) return false

        if (neutrinoOutlet != other.neutrinoOutlet) return false

        return true
    }

    override fun hashCode(): Int {
        return neutrinoOutlet?.hashCode() ?: 0
    }
}
