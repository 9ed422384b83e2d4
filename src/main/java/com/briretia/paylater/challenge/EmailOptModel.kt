/*
 * Runs an email code challenge: sendEmailOpt stores the token from the send response, and
 * verifyOpt sends the entered code with that token and then stores the token returned by
 * verification, so a send comes before a verify.
 */
package com.briretia.paylater.challenge

import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.EmailOtpResp
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.handleResource
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.email.data.EmailRepo
import kotlinx.coroutines.flow.Flow

class EmailOptModel(
    private val emailRepo: EmailRepo,
    private val userRepo: UserRepo
) : BaseViewModel() {

    // Token from the last OTP response, passed back when verifying
    var token: String? = null

    /**
     * Null when no user info or no email is stored.
     */
    val userEmail
        get() = userRepo.getUserInfo()?.personalInfo?.email

    fun sendEmailOpt(token: String): Flow<Resource<EmailOtpResp>> =
        emailRepo.sendOpt(token).handleResource().onSuccess {
            this.token = it?.token
        }

    fun verifyOpt(opt: String): Flow<Resource<EmailOtpResp>> =
        emailRepo.verifyOpt(opt, token ?: "").handleResource().onSuccess {
            this.token = it?.token
        }

    fun startCountdown(
        seconds: Long = 60,
        onStart: (() -> Unit)? = null,
        onTick: ((Long) -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Flow<Long> = emailRepo.countDownTimer(seconds, onStart, onTick, onFinish)

    companion object {
    }
}
