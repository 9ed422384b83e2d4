/*
 * A single-method interface, so a lambda can stand in; BridgeConfig's debit card handler returns
 * one.
 */
package com.briretia.core.bridge

fun interface PaymentMethodChecker {
    fun handle(methods: Any?): Boolean
}
