/*
 * A Gson-mapped, serializable label and link pair for a message action.
 */
package com.briretia.paylater.moudle.me.message

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Button(
    @SerializedName(value = "text") var text: String? = null,
    @SerializedName(value = "url") var url: String? = null
) : Serializable
