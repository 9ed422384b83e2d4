package com.briretia.paylater.utils.paymentMethod;

/**
 * Fragment-level injector for the PaymentMethodSelectorDialogFragment bottom sheet.
 */
public interface PaymentMethodSheetInjector {
    void injectPaymentMethodSelectorDialogFragment(PaymentMethodSelectorDialogFragment fragment);
}
