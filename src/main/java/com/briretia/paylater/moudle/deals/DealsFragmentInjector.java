package com.briretia.paylater.moudle.deals;

public interface DealsFragmentInjector {
    /**
     * HiltDealsFragment casts the result of generatedComponent() to this type before calling it.
     */
    void injectFragment(DealsFragment fragment);
}
