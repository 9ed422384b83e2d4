/*
 * Serializable request with mutable fields linking an application, module and NDIDApplicationReq
 * payload.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class NDIDSubmitReq(
    var creditApplicationId: String,
    var moduleId: String,
    var applicationData: NDIDApplicationReq,
) : Serializable
