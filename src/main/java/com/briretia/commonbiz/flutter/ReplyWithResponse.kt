/*
 * Replies to Flutter with a successful Retrofit body under "response", or null there when the
 * response is missing or unsuccessful.
 */
package com.briretia.commonbiz.flutter

import io.flutter.plugin.common.MethodChannel
import retrofit2.Response

fun replyWithResponse(response: Response<String>?, result: MethodChannel.Result) {
    if (response?.isSuccessful == true) {
        result.success(mapOf("response" to response.body()))
    } else {
        result.success(mapOf("response" to null))
    }
}
