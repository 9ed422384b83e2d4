package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * One payment recommendation. Kept as the server sends it, every key and value.
 */
class RecommendedMerchantBrandData : HashMap<String, Any?>(), Serializable
