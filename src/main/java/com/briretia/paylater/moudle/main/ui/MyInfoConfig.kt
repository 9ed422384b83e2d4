package com.briretia.paylater.moudle.main.ui

import com.briretia.core.utils.ApiHosts
import java.util.UUID

object MyInfoConfig {
    /**
     * Each host-dependent value is fixed once, when the object is first used, by
     * ApiHosts.isDebugConfig().
     */
    val authoriseUrl =
        if (ApiHosts.isDebugConfig()) {
            "https://test.api.myinfo.gov.sg/com/v3/authorise"
        } else {
            "https://api.myinfo.gov.sg/com/v3/authorise"
        }

    val clientId =
        if (ApiHosts.isDebugConfig()) {
            "STG-CLIENT-ID-PLACEHOLDER"
        } else {
            "PROD-CLIENT-ID-PLACEHOLDER"
        }

    val appBaseUrl =
        if (ApiHosts.isDebugConfig()) {
            "https://app-staging.example"
        } else {
            "https://app.example"
        }
    /**
     * Already percent-encoded, because it is concatenated into the query string as is.
     */
    val purpose = "verifying%20your%20identity"
    val redirectUri = "$appBaseUrl/entry/my-info"
    /**
     * The state of the last authorise request, new and random for each one (newState); the
     * returned code is taken only when the same state comes back with it.
     */
    var state = ""
        private set

    fun newState(): String {
        state = UUID.randomUUID().toString()
        return state
    }
    /**
     * Joined as "uinfin,name,...,mobileno"; callers append more attributes after a comma.
     */
    val attributes =
        listOf(
            "uinfin",
            "name",
            "dob",
            "sex",
            "nationality",
            "passtype",
            "passstatus",
            "passexpirydate",
            "email",
            "mobileno"
        )
            .joinToString(separator = ",")
}
