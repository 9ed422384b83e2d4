/*
 * Gson-mapped broadcast message holding its locations, frequency and call-to-action content, with
 * equality and hashing based only on the id.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Broadcast(
    @SerializedName("id") val id: String,
    @SerializedName("locations") val locations: List<String?>,
    @SerializedName("frequency") val frequency: String,
    @SerializedName("cta") val cta: BroadcastContent
) : Serializable {

    // Two broadcasts are the same when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Broadcast) return false
        return id == other.id
    }

    /**
     * Hashes only the id, so broadcasts that are equal also hash alike.
     */
    override fun hashCode(): Int = id.hashCode()
}
