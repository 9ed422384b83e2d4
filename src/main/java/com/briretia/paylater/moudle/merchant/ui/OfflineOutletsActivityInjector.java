package com.briretia.paylater.moudle.merchant.ui;

/**
 * inject() casts the object from generatedComponent() to this type before injecting OfflineOutletsActivity.
 */
public interface OfflineOutletsActivityInjector {
    void injectOfflineOutletsActivity(OfflineOutletsActivity offlineOutletsActivity);
}
