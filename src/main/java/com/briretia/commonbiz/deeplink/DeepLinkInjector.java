package com.briretia.commonbiz.deeplink;

/**
 * The deep-link activity casts the object from generatedComponent() to this type before injecting.
 */
public interface DeepLinkInjector {
    void inject(PaymentRequestMiddlePageActivity activity);
}
