package com.briretia.paylater.moudle.debug;

public interface DebugActivityInjector {
    /**
     * HiltDebugActivity casts the result of generatedComponent() to this type before calling it.
     */
    void injectActivity(DebugActivity activity);
}
