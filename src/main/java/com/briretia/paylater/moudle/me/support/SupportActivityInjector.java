package com.briretia.paylater.moudle.me.support;

/**
 * The object from generatedComponent() is cast to this type before injecting SupportActivity.
 */
public interface SupportActivityInjector {
    void injectSupportActivity(SupportActivity supportActivity);
}
