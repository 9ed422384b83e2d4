/*
 * Result holding no data; success() returns it when data is null.
 */
package com.briretia.core.network.data

class ApiEmptyResponse<T>(
    code: String,
    message: String?,
    extra: Any?,
) : ApiResponse<T>(code, message, null, extra)
