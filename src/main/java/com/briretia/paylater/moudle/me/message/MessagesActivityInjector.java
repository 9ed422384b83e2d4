package com.briretia.paylater.moudle.me.message;

/**
 * MessagesActivity is injected through this type after generatedComponent() is cast to it.
 */
public interface MessagesActivityInjector {
    void injectMessagesActivity(MessagesActivity messagesActivity);
}
