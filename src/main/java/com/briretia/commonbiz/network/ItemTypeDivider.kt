package com.briretia.commonbiz.network

/** A divider row on the payment result page; the adapter knows it as PaymentDividerItem. */
class ItemTypeDivider

typealias PaymentDividerItem = ItemTypeDivider
