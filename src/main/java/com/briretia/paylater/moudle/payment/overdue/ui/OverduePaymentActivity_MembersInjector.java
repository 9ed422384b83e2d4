/*
 * Fills the deeplinkHandler and globalConfigUtil fields of an OverduePaymentActivity from two
 * Providers. The constructor and create only store the providers. injectMembers asks each provider
 * for a value and passes it to a static setter, and each setter can also be called alone with
 * ready instances.
 */
package com.briretia.paylater.moudle.payment.overdue.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class OverduePaymentActivity_MembersInjector implements dagger.MembersInjector<OverduePaymentActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  public OverduePaymentActivity_MembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
  }

  public static dagger.MembersInjector<OverduePaymentActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    return new OverduePaymentActivity_MembersInjector(deepLinkHandlerProvider, globalConfigUtilProvider);
  }

  @Override
  public void injectMembers(OverduePaymentActivity instance) {
    // The deep link handler is fetched and set first; if this get() throws, the config helper step
    // never runs and that field keeps its old value.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
  }

  public static void injectDeepLinkHandler(OverduePaymentActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deeplinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(OverduePaymentActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
