/*
 * Holds a server response's code, message and extra, and tests the code against a fixed set of
 * named status strings. Each predicate compares the code with one constant, ignoring case. A null
 * code or a code outside the set therefore makes every predicate return false.
 */
package com.briretia.core.network.data

import java.io.Serializable

data class ResponseMeta(
    val code: String?,
    val msg: String?,
    val extra: Any?,
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps Java serialization from rejecting earlier serialized
         * forms just because the class was recompiled with a different computed identifier.
         */
        private const val serialVersionUID = 8699764196676828564L
        const val ERROR_OK: String = "SUCCESS"
        const val ERROR_PARAM: String = "INVALID_PARAM"
        const val ERROR_NOT_FOUND: String = "NOT_FOUND"
        const val ERROR_PERM: String = "PERMISSION_DENY"
        const val ERROR_EXIST: String = "EXIST"
        const val ERROR_UNAUTHORIZED: String = "UNAUTHORIZED"
        const val ERROR_BANNED_USER: String = "BANNED_USER"
        const val ERROR_INACTIVE: String = "INACTIVE_USER"
        const val ERROR_KICKED_OUT: String = "KICKED_OUT"
        const val ERROR_MAX_LIMIT: String = "MAX_LIMIT"
        const val ERROR_ALREADY_FRIEND: String = "ALREADY_FRIEND"
        const val ERROR_FORCED_LOGOUT: String = "FORCED_LOGOUT"
        const val ERROR_NEED_SECURITY_VERIFICATION: String = "NEED_SECURITY_VERIFICATION"
    }

    fun ok(): Boolean {
        // Example: code "success" or "Success" gives true, while a null code gives false, because
        // equals with ignoreCase treats a null argument as unequal.
        return ERROR_OK.equals(code, ignoreCase = true)
    }

    fun invalidParam(): Boolean {
        return ERROR_PARAM.equals(code, ignoreCase = true)
    }

    fun notFound(): Boolean {
        return ERROR_NOT_FOUND.equals(code, ignoreCase = true)
    }

    fun permissionDeny(): Boolean {
        return ERROR_PERM.equals(code, ignoreCase = true)
    }

    fun exist(): Boolean {
        return ERROR_EXIST.equals(code, ignoreCase = true)
    }

    fun unAuthorized(): Boolean {
        return ERROR_UNAUTHORIZED.equals(code, ignoreCase = true)
    }

    fun bannedUser(): Boolean {
        return ERROR_BANNED_USER.equals(code, ignoreCase = true)
    }

    fun inactive(): Boolean {
        return ERROR_INACTIVE.equals(code, ignoreCase = true)
    }

    fun beKickedOut(): Boolean {
        return ERROR_KICKED_OUT.equals(code, ignoreCase = true)
    }

    fun maxLimit(): Boolean {
        return ERROR_MAX_LIMIT.equals(code, ignoreCase = true)
    }

    fun alreadyFriend(): Boolean {
        return ERROR_ALREADY_FRIEND.equals(code, ignoreCase = true)
    }

    fun needSecurityVerification(): Boolean {
        return ERROR_NEED_SECURITY_VERIFICATION.equals(code, ignoreCase = true)
    }
}
