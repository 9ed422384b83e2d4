package com.briretia.paylater.moudle.email.check;

public interface EmailCheckActivityInjector {
    /**
     * HiltEmailCheckActivity casts the result of generatedComponent() to this type before calling it.
     */
    void injectActivity(EmailCheckActivity activity);
}
