package com.briretia.commonbiz.router

/**
 * The kind of order a payment page was opened for; it travels as the "OrderType" intent extra
 * (serializable) and is handed to the payment intent. No kinds are named by the code yet.
 */
enum class OrderType
