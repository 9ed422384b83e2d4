package com.briretia.core.exception

import com.briretia.core.network.data.ResponseMeta

/** A failed step of a payment or deep-link flow: an error code, a message to show and, from a response, its meta. */
class AtomeException(
    val errorCode: String,
    val errorMessage: String?,
    val meta: ResponseMeta?,
) : Exception(errorMessage)
