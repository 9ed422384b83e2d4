/*
 * Result whose data is non-null; success() builds it for any non-null data.
 */
package com.briretia.core.network.data

class ApiSuccessResponse<T>(
    code: String,
    message: String?,
    data: T,
    extra: Any?,
) : ApiResponse<T>(code, message, data, extra)
