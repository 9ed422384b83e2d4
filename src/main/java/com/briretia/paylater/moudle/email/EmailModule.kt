package com.briretia.paylater.moudle.email

import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.VerifyEmailReq
import com.briretia.core.utils.REGEX_EMAIL_ADDRESS
import com.briretia.paylater.moudle.email.data.EmailRepo

/**
 * View model of the e-mail check and edit screens: each call hands back the repository's cold
 * request flow, which the screen turns into resources and collects.
 */
class EmailModule constructor(private val emailRepo: EmailRepo) : BaseViewModel() {

    fun isValidEmail(email: String): Boolean = REGEX_EMAIL_ADDRESS.matcher(email).matches()

    /** The forgot-e-mail request; its success opens the edit screen in forgot mode. */
    fun loadCurrentEmail() = emailRepo.forgotEmail()

    /** Checks the typed address against the account's current one; from tells the screen's next step. */
    fun checkCurrentEmail(from: String, email: String) = emailRepo.verifyCurrentEmail(email)

    /** Sends the verification mail to the new address, for a forgotten or an edited e-mail. */
    fun sendVerifyEmail(email: String, isForget: Boolean) =
        emailRepo.verifyEmail(VerifyEmailReq(email, if (isForget) "FORGET_EMAIL" else "EDIT_EMAIL"))
}
