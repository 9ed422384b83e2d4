package com.briretia.paylater.moudle.email.edit;

public interface EmailEditActivityInjector {
    /**
     * HiltEmailEditActivity casts the result of generatedComponent() to this type before calling it.
     */
    void injectActivity(EmailEditActivity activity);
}
