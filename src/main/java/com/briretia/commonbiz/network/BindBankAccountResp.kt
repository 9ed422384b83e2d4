package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * The answer to binding a bank account, handed on to the payment SDK as it is sent, every key and value.
 * The bind pages read the binding id and the bank's transfer-page parameters from it by name.
 */
class BindBankAccountResp : HashMap<String, Any?>(), Serializable {
    val bindAccountId: String? get() = get("bindAccountId") as? String
    val redirectUrl: String? get() = get("redirectUrl") as? String
    val eddarBank: Any? get() = get("eddarBank")
    val rBankToken: Any? get() = get("rBankToken")
    val externalBrowser: Boolean? get() = get("externalBrowser") as? Boolean
}
