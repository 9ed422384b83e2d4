/*
 * Wraps a call outcome in one open type: Success carries only data, while Failure carries error,
 * message and code and leaves data null.
 */
package com.briretia.thirdparty.data

/**
 * This class is used for Payment result.
 */
open class ApiResult(
    val data: Any? = null,
    val error: Throwable? = null,
    val message: String? = null,
    val code: String? = null
) {
    companion object {
        class Success(data: Any? = null) : ApiResult(data = data)
        class Failure(error: Throwable? = null, message: String? = null, code: String? = null) : ApiResult(error = error, message = message, code = code)
    }
}
