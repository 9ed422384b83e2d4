/*
 * Sets the two injected fields of a PreConfirmPaymentActivity: a DeepLinkHandler and a
 * GlobalConfigUtil. create builds the injector from one Provider for each. injectMembers calls get
 * on the deep link provider first, then on the config provider, and passes each value to a static
 * method that assigns one field.
 */
package com.briretia.paylater.moudle.payment.confirm;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

public final class PreConfirmPaymentActivity_MembersInjector implements MembersInjector<PreConfirmPaymentActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  public PreConfirmPaymentActivity_MembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
  }

  public static MembersInjector<PreConfirmPaymentActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    return new PreConfirmPaymentActivity_MembersInjector(deepLinkHandlerProvider, globalConfigUtilProvider);
  }

  @Override
  public void injectMembers(PreConfirmPaymentActivity instance) {
    // If the deep link provider throws, neither field is set. If the config provider throws,
    // deeplinkHandler is already assigned.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
  }


  public static void injectDeepLinkHandler(PreConfirmPaymentActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deeplinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(PreConfirmPaymentActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
