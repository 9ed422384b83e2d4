package com.briretia.commonbiz.deeplink

/** Whether the link a deep link stands for is still usable. */
enum class LinkStatus {
    ENABLED,
    DISABLED,
    UNKNOWN
}
