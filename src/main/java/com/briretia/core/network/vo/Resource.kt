/*
 * Wraps a value of type T with a Status, an optional message, a free-form extra and, for failures,
 * the Throwable and a code. The companion factories fix the status, so callers build RUNNING,
 * SUCCESS or FAILED results and pass data and extra through unchanged.
 */
package com.briretia.core.network.vo

import java.io.Serializable

data class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val extra: Any?,
    val throwable: Throwable? = null,
    val code: String? = "Unknow"
): Serializable {
    companion object {

        private const val serialVersionUID = 8699764196676828564L

        fun <T> loading(data: T?, extra: Any?): Resource<T> =
            Resource(
                Status.RUNNING,
                data,
                null,
                extra,
                code = "Unknow"
            )

        /**
         * success defaults code to null, while loading and failure pass the same "Unknow" string
         * the constructor uses as its default.
         */
        fun <T> success(
            data: T?,
            extra: Any?,
            message: String? = null,
            code: String? = null
        ): Resource<T> =
            Resource(
                Status.SUCCESS,
                data,
                message,
                extra,
                code = code
            )

        fun <T> failure(
            throwable: Throwable,
            message: String?,
            data: T?,
            extra: Any?,
            code: String? = "Unknow"
        ): Resource<T> =
            Resource(
                Status.FAILED,
                data,
                message,
                extra,
                throwable,
                code
            )
    }
}
