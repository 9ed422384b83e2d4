package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * A merchant brand a voucher applies to. Kept as the server sends it, every key and value.
 */
class ApplicableMerchantBrands : HashMap<String, Any?>(), Serializable
