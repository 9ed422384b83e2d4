package com.briretia.paylater.moudle.deals;

public interface DealsActivityInjector {
    /**
     * HiltDealsActivity casts the result of generatedComponent() to this type before calling it.
     */
    void injectActivity(DealsActivity activity);
}
