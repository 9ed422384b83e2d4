package com.briretia.paylater.utils

import android.content.Context
import android.os.Bundle
import com.briretia.commonbiz.mvvm.base.startChallengeNavigation
import com.briretia.core.network.data.ResponseMeta
import com.briretia.core.network.data.SecurityVerification
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.onErrorWithExtra
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow

/**
 * Starts the challenge pages for a NEED_SECURITY_VERIFICATION answer. [extra] is the answer's
 * extra: its JSON text or the parsed value. After the challenges the flow returns to
 * [destinationPath] with [bundle]. Returns the error that kept the challenges from starting.
 */
fun handleSecurityVerification(
    context: Context,
    extra: Any?,
    destinationPath: String?,
    bundle: Bundle? = null
): Exception? {
    val verification = try {
        val gson = Gson()
        gson.fromJson(extra as? String ?: gson.toJson(extra), SecurityVerification::class.java)
    } catch (e: Exception) {
        return e
    } ?: return IllegalArgumentException("No security verification")
    return startChallengeNavigation(
        verification.challenges ?: emptyList(),
        verification.token,
        destinationPath,
        verification.scenario,
        verification.data?.email,
        verification.data?.mobileNumber,
        bundle
    )
}

@JvmName("handleSecurityVerificationOn")
fun Context.handleSecurityVerification(extra: Any?, destinationPath: String?, bundle: Bundle? = null): Exception? =
    handleSecurityVerification(this, extra, destinationPath, bundle)

/**
 * Runs [action] for a failure whose code is NEED_SECURITY_VERIFICATION, with the failure's extra read
 * as a SecurityVerification (null when it cannot be read), the code and the message. Other
 * resources pass through untouched.
 */
fun <T> Flow<Resource<T>>.onNeedSecurityVerification(
    action: suspend (verification: SecurityVerification?, code: String?, message: String?) -> Unit
) = onErrorWithExtra { _, code, message, extra ->
    if (ResponseMeta.ERROR_NEED_SECURITY_VERIFICATION.equals(code, ignoreCase = true)) {
        val verification = runCatching {
            val gson = Gson()
            gson.fromJson(extra as? String ?: gson.toJson(extra), SecurityVerification::class.java)
        }.getOrNull()
        action(verification, code, message)
    }
}
