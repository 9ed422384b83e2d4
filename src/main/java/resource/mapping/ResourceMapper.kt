/*
 * Converts each ApiResponse subtype into a Resource. A success keeps data, extra, message and
 * code. An empty response becomes a success with null data. An error, or any other subtype,
 * becomes a failure; the other subtype gets a generic RuntimeException and no code.
 */
package resource.mapping

import com.briretia.core.network.data.ApiEmptyResponse
import com.briretia.core.network.data.ApiErrorResponse
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.ApiSuccessResponse
import com.briretia.core.network.vo.Resource

fun <T> ApiResponse<T>.toResource(): Resource<T> {
    return when (this) {
        is ApiSuccessResponse -> Resource.success(
            data = data,
            extra = extra,
            message = message,
            code = code
        )
        is ApiEmptyResponse -> Resource.success(null, extra)
        is ApiErrorResponse -> Resource.failure(
            throwable, message, null, extra, code
        )
        else -> Resource.failure(RuntimeException("Unknown Error"), message, null, extra)
    }
}
