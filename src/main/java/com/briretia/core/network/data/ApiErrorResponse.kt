/*
 * Failure result that carries its Throwable, with data fixed to null.
 */
package com.briretia.core.network.data

class ApiErrorResponse<T>(
    code: String,
    message: String?,
    val throwable: Throwable,
    extra: Any?,
) : ApiResponse<T>(
        code,
        message,
        null,
        extra,
    )
