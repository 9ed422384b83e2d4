/*
 * True only for an "IMAGE" type with images or a "VIDEO" type with videos; anything else is false.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent

val InspirationContent.hasMedia: Boolean
    get() {
        if (type == "IMAGE" && images.isNotEmpty()) {
            return true
        }
        if (type == "VIDEO" && videos.isNotEmpty()) {
            return true
        }
        return false
    }
