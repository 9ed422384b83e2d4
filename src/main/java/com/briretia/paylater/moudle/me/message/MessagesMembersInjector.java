/*
 * Fills MessagesActivity's chuckInterceptor and deepLinkHandler fields from two providers. Each
 * injectMembers call asks both providers for a value, interceptor first, and passes each value to
 * a static setter that assigns the field directly, so both fields must stay visible to this
 * package. create() builds a new injector each time.
 */
package com.briretia.paylater.moudle.me.message;

import javax.inject.Provider;

import com.briretia.core.network.ChuckInterceptorSingleton;
import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class MessagesMembersInjector implements dagger.MembersInjector<MessagesActivity> {
  private final Provider<ChuckInterceptorSingleton> chuckInterceptorProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public MessagesMembersInjector(Provider<ChuckInterceptorSingleton> chuckInterceptorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static dagger.MembersInjector<MessagesActivity> create(Provider<ChuckInterceptorSingleton> chuckInterceptorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new MessagesMembersInjector(chuckInterceptorProvider, deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    // If this get() or its setter throws, deepLinkHandler keeps its previous value, because the
    // next line never runs.
    injectChuckInterceptor(instance, chuckInterceptorProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

    public static void injectChuckInterceptor(MessagesActivity instance,
            ChuckInterceptorSingleton chuckInterceptor) {
        instance.chuckInterceptor = chuckInterceptor;
    }

    public static void injectDeepLinkHandler(MessagesActivity instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }
}
