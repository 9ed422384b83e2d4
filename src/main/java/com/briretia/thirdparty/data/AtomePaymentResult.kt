/*
 * Pairs a method type string with its ApiResult in a Serializable holder.
 */
package com.briretia.thirdparty.data

import java.io.Serializable

class AtomePaymentResult(val methodType: String?, val status: ApiResult) : Serializable
