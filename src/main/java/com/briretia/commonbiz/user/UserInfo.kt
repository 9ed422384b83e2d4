/*
 * Gson-mapped user profile that is Serializable and can be flattened into a map of nested maps. It
 * also offers two derived checks, one on credit level and email status, one on card status.
 */
package com.briretia.commonbiz.user

import com.briretia.commonbiz.network.PaymentMethodInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserInfo(
    @SerializedName("creditInfoNewFlow")
    var creditInfoNewFlow: CreditInfoNewFlow? = null,
    @SerializedName("personalInfo")
    var personalInfo: PersonalInfo? = null,
    @SerializedName("paymentMethodInfo")
    val paymentMethodInfo: PaymentMethodInfo,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("completed")
    var completed: Boolean = false,
    @SerializedName("paymentPassword")
    var paymentPassword: PaymentPassword,
    @SerializedName("atomeCardInfo")
    var atomeCardInfo: AtomeCardInfo? = null
) : Serializable {
    /**
     * Builds an insertion-ordered map. A null section becomes a null value rather than being left
     * out, and atomeCardInfo is not written.
     */
    fun convertToMap(): Map<String, Any?> {
        val map = linkedMapOf<String, Any?>()
        map["cardInfo"] = paymentMethodInfo.cardInfo?.convertToMap()
        map["creditInfoNewFlow"] = creditInfoNewFlow?.convertToMap()
        map["personalInfo"] = personalInfo?.convertToMap()
        map["paymentMethodInfo"] = paymentMethodInfo.convertToMap()
        map["userId"] = userId
        map["completed"] = completed
        map["paymentPassword"] = paymentPassword.convertToMap()
        return map
    }

    /**
     * A null creditInfoNewFlow does not equal NO_INFO. So with no credit info, the result depends
     * only on the email being UNVERIFIED.
     */
    fun emailDot() = (creditInfoNewFlow?.currentUserInfoLevel != "NO_INFO") && (personalInfo?.emailStatus == "UNVERIFIED")

    /**
     * Puts the literal first, so a null atomeCardInfo gives false.
     */
    fun isAtomeCardActive() = "APPLIED" == atomeCardInfo?.status
}
