package com.briretia.commonbiz.network

/** The row closing the recommended brands on the payment result page; the adapter knows it as RecBottomItem. */
class ItemTypeFooter

typealias RecBottomItem = ItemTypeFooter
