package com.briretia.paylater.utils

import android.content.Context
import android.os.Bundle
import com.briretia.commonbiz.mvvm.base.startChallengeNavigation
import com.briretia.core.network.data.SecurityVerification
import com.google.gson.Gson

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

fun Context.handleSecurityVerification(extra: Any?, destinationPath: String?, bundle: Bundle? = null): Exception? =
    handleSecurityVerification(this, extra, destinationPath, bundle)
