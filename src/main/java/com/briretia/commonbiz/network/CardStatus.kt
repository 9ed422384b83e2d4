/*
 * Lists the states a card application can report, from NONE to APPLIED; @Keep stops shrinking from
 * removing or renaming the constants.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
enum class CardStatus {
    NONE,
    SYSTEM_CHECKING,
    RISK_AUDIT,
    THIRD_AUDIT,
    RISK_REJECT,
    PRE_RISK_REJECT,
    THIRD_REJECT,
    APPLIED
}
