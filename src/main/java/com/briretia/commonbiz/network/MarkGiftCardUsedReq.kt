package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * 标记礼品卡已使用
 */
class MarkGiftCardUsedReq(
    val transactionId: String
): Serializable{}
