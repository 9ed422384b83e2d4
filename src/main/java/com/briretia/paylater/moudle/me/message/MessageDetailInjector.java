package com.briretia.paylater.moudle.me.message;

/**
 * GeneratedMessageDetailActivity casts its component to this type to inject MessageDetailActivity.
 */
public interface MessageDetailInjector {
    void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity);
}
