/*
 * Parcelable alert text, confirm button label and name passed between screens.
 */
package com.briretia.paylater.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkAlert(
    val title: String,
    val confirmText: String,
    val name: String,
) : Parcelable
