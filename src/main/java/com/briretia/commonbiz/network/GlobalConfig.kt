/*
 * Holds configuration fields that Gson fills from the keys in each SerializedName annotation; the
 * nullable fields are the ones that may come back empty. convertToMap turns a subset of these
 * fields into a string-keyed map, and isLoyaltyShow reads a single abTest flag.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class GlobalConfig(
    @SerializedName("CURRENCY")
    val currency: String,
    @SerializedName("NUMBER_OF_INSTALLMENTS")
    val numberOfInstallments: Int,
    @SerializedName("MIN_SPEND")
    val minSpend: Double,
    @SerializedName("abTest")
    val abTest: Map<String, String>?,
    @SerializedName("appVersion")
    val appVersion: AppVersion?,
    @SerializedName("showMerchants")
    val showMerchants: Boolean,
    @SerializedName("addCardDeduction")
    val addCardDeduction: String?,
    @SerializedName("barcodePayment")
    val barcodePayment: Boolean?,
    @SerializedName("myinfoEnable")
    val myinfoEnable: Boolean?,
    @SerializedName("locationFetchTimeout")
    val locationFetchTimeout: Int?,
    @SerializedName("appConfig")
    val appConfig: AppConfig?,
    @SerializedName("broadcasts")
    val broadcasts: List<Broadcast>?
) : Serializable {

    /**
     * Leaves out barcodePayment, myinfoEnable, locationFetchTimeout and appConfig. appVersion is
     * nested as the map from its own convertToMap, or as null.
     */
    fun convertToMap(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            this["currency"] = currency
            this["numberOfInstallments"] = numberOfInstallments
            this["minSpend"] = minSpend
            this["abTest"] = abTest
            this["appVersion"] = appVersion?.convertToMap()
            this["showMerchants"] = showMerchants
            this["addCardDeduction"] = addCardDeduction
            // broadcasts goes into the map as one JSON string, not as a list.
            this["broadcasts"] = GsonUtils.toJson(broadcasts)
        }
    }

    /**
     * This is true only when abTest maps "Loyalty_system" to exactly "Branch A". A null map or a
     * missing key gives null, which never equals it.
     */
    fun isLoyaltyShow(): Boolean {
        return abTest?.get("Loyalty_system") == "Branch A"
    }
}
