/*
 * Holds two int state codes, STATE_NONE and STATE_BIND.
 */
package com.briretia.payment.v1;

public class PaymentConstants {

    public static final int STATE_NONE = 0;

    public static final int STATE_BIND = 13;
}
