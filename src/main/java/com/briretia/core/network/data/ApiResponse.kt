/*
 * Serializable wrapper for a call's outcome: a string code, a message, optional data and an
 * untyped extra. The companion's factories pick the subclass. error builds an ApiErrorResponse.
 * success builds an ApiEmptyResponse or an ApiSuccessResponse, depending on whether data is null.
 * The create and createX overloads only forward to those two.
 */
package com.briretia.core.network.data

import java.io.Serializable

open class ApiResponse<T>(
    val code: String,
    val message: String?,
    open val data: T?,
    open val extra: Any? = null,
) : Serializable {
    companion object {
        /**
         * The message falls back to an empty string when the throwable has none, so an error
         * response never has a null message.
         */
        @JvmStatic
        fun <T> error(
            code: String,
            throwable: Throwable,
            extra: Any? = null,
        ): ApiErrorResponse<T> = ApiErrorResponse(code, throwable.message ?: "", throwable, extra)

        @JvmStatic
        fun <T> success(
            code: String = "SUCCESS",
            message: String? = "",
            data: T?,
            extra: Any? = null,
        ): ApiResponse<T> {
            // Example: success(data = null) yields an ApiEmptyResponse with code "SUCCESS" and
            // message "", while success(data = 5) yields an ApiSuccessResponse holding 5.
            return if (data == null) {
                ApiEmptyResponse(code, message, extra)
            } else {
                ApiSuccessResponse(code, message, data, extra)
            }
        }

        /* error and success under the names other callers use. */
        @JvmStatic
        fun <T> create(code: String, throwable: Throwable, extra: Any? = null): ApiErrorResponse<T> =
            error(code, throwable, extra)

        @JvmStatic
        fun <T> create(code: String = "SUCCESS", message: String? = "", data: T?, extra: Any? = null): ApiResponse<T> =
            success(code, message, data, extra)

        @JvmStatic
        fun <T> createError(code: String, throwable: Throwable, extra: Any? = null): ApiErrorResponse<T> =
            error(code, throwable, extra)

        @JvmStatic
        fun <T> createSuccess(code: String = "SUCCESS", message: String? = "", data: T?, extra: Any? = null): ApiResponse<T> =
            success(code, message, data, extra)
    }

    /**
     * extra is left out of this text.
     */
    override fun toString(): String {
        return "ApiResponse(code='$code', msg='$message', data=$data)"
    }
}
