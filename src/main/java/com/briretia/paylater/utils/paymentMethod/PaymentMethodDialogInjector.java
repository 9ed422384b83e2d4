/*
 * A single-method contract through which an implementer receives a PaymentMethodListDialogFragment
 * to act on.
 */
package com.briretia.paylater.utils.paymentMethod;

/**
 * Fragment-level injector for PaymentMethodListDialogFragment.
 */
public interface PaymentMethodDialogInjector {
    void injectPaymentMethodListDialogFragment(PaymentMethodListDialogFragment fragment);
}
