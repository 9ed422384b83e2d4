/*
 * Immutable snapshot of the identity check screen, whose one-shot fields carry an error triple and
 * a token.
 */
package com.briretia.paylater.challenge

import app.util.oneshot.OneShotValue

data class VerifyICNumberUIModel(
    val showProgress: Boolean,
    val showError: OneShotValue<Triple<Throwable?, String?, String?>>?,
    val showSuccess: OneShotValue<String?>?,
    val enableConfirmButton: Boolean
)
