/*
 * Wraps the PersonalInfo returned after a profile edit, which may be null.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.PersonalInfo
import java.io.Serializable

data class EditProfileResponseEntity(
    val personalInformation: PersonalInfo?
) : Serializable
