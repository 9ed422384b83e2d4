/*
 * Holds a deep link's raw type, status, id, token, message and query map. The private type and
 * status strings are read only through linkType and linkStatus, which map them to enum values on
 * every access. Instances are Serializable, so they can travel whole, query map included.
 */
package com.briretia.commonbiz.deeplink

import androidx.annotation.Keep
import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy() use all six constructor fields, the private type
 * and status included; id and query are var, so changing them later changes equality and hashCode.
 */
@Keep
data class DeepLinkInfo(
    private val type: String? = null,
    var id: String? = null,
    private val status: String? = null,
    val token: String? = null,
    val message: String? = null,
    var query: Map<String, Any?>? = null
) : Serializable {
    /**
     * Matching is exact and case-sensitive, so "enabled", an empty string or null all give
     * UNKNOWN.
     */
    val linkStatus: LinkStatus
        get() = when (status) {
            "ENABLED" -> {
                LinkStatus.ENABLED
            }
            "DISABLED" -> {
                LinkStatus.DISABLED
            }
            else -> {
                LinkStatus.UNKNOWN
            }
        }

    /**
     * The suppression silences the static-analysis complexity warning raised by this long branch
     * list; each listed string maps to the LinkType of the same name, so "SCAN" gives
     * LinkType.SCAN, while "scan" or an unlisted value falls through to UNKNOWN.
     */
    @Suppress("ComplexMethod")
    val linkType: LinkType
        get() = when (type) {
            // A missing type stays apart from an unrecognised one: null gives NULL, never UNKNOWN.
            null -> LinkType.NULL
            "DEALS_PAGE" -> LinkType.DEALS_PAGE
            "OVERDUE_PAYMENT" -> LinkType.OVERDUE_PAYMENT
            "PAY_TO_PAYMENT" -> LinkType.PAY_TO_PAYMENT
            "PAY_TO_MERCHANT" -> LinkType.PAY_TO_MERCHANT
            "MY_VOUCHERS" -> LinkType.MY_VOUCHERS
            "FAVORITE_MERCHANT" -> LinkType.FAVORITE_MERCHANT
            "INSPIRATION_DETAIL" -> LinkType.INSPIRATION_DETAIL
            "NEARBY_MERCHANT" -> LinkType.NEARBY_MERCHANT
            "EXTERNAL_BROWSER" -> LinkType.EXTERNAL_BROWSER
            "MERCHANT_HISTORY" -> LinkType.MERCHANT_HISTORY
            "ALL_STORES_PAGE" -> LinkType.ALL_STORES_PAGE
            "MERCHANT_BRAND_HOMEPAGE" -> LinkType.MERCHANT_BRAND_HOMEPAGE
            "PAYMENT_METHOD" -> LinkType.PAYMENT_METHOD
            "OPEN_MAIN_PAGE" -> LinkType.OPEN_MAIN_PAGE
            "IN_STORE_PAGE" -> LinkType.IN_STORE_PAGE
            "POCKET_PAGE" -> LinkType.POCKET_PAGE
            "SCAN" -> LinkType.SCAN
            "PH_CARD_CHOOSE_LOOK" -> LinkType.PH_CARD_CHOOSE_LOOK
            "WEB_PROCESS_COMPLETED" -> LinkType.WEB_PROCESS_COMPLETED
            "SHARE" -> LinkType.SHARE
            "WEB_VIEW" -> LinkType.WEB_VIEW
            "VOUCHER_CENTER" -> LinkType.VOUCHER_CENTER
            "OPEN_APP" -> LinkType.OPEN_APP
            "PERSONAL_INFO_ENTRY" -> LinkType.PERSONAL_INFO_ENTRY
            "CHANGE_CARD" -> LinkType.CHANGE_CARD
            "ATOME_CARD" -> LinkType.ATOME_CARD
            "OFFLINE_WEB_VIEW" -> LinkType.OFFLINE_WEB_VIEW
            "EMAIL_VERIFY" -> LinkType.EMAIL_VERIFY
            "ATOME_CARD_BILL" -> LinkType.ATOME_CARD_BILL
            "MESSAGE_CENTER" -> LinkType.MESSAGE_CENTER
            "MESSAGE_DETAIL" -> LinkType.MESSAGE_DETAIL
            "PENDING_LOAN_REQUESTS" -> LinkType.PENDING_LOAN_REQUESTS
            "STYLE_WEB_VIEW" -> LinkType.STYLE_WEB_VIEW
            "IN_APP_TRACKING" -> LinkType.IN_APP_TRACKING
            "ORDER_DETAIL" -> LinkType.ORDER_DETAIL
            "OPSCATEGORY_MERCHANT_LIST" -> LinkType.OPSCATEGORY_MERCHANT_LIST
            "EMAIL_EDIT" -> LinkType.EMAIL_EDIT
            "PH_CARD_KYC" -> LinkType.PH_CARD_KYC
            "EMAIL_BIND_RESULT" -> LinkType.EMAIL_BIND_RESULT
            else -> LinkType.UNKNOWN
        }
}
