/*
 * Carries the email value for a profile edit, which cannot be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class EditProfileRequestEntity(
    val email: String,
) : Serializable
