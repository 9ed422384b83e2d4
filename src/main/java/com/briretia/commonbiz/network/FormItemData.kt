/*
 * Pairs a form module field with personal info, which defaults to null when absent.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.PersonalInfo
import java.io.Serializable

data class FormItemData(
    val moduleField: ModuleField,
    val personalInfo: PersonalInfo? = null
) : Serializable
