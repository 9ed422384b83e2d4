/*
 * Supplies a suspend lambda whose body is empty, so invoking it has no effect.
 */
package com.briretia.paylater.moudle.payment.confirm

fun ConfirmPaymentNewActivity.confirmOrderWithActionEmpty(): (suspend () -> Unit) =
    {

    }
