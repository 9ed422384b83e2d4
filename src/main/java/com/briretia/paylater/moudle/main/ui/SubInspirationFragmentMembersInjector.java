/*
 * Sets the deepLinkHandler and globalConfigUtil fields of a SubInspirationFragment. injectMembers
 * calls get on the two stored Providers and passes the results to static setters that assign the
 * fields directly. Those fields must therefore stay visible within this package.
 */
package com.briretia.paylater.moudle.main.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

public final class SubInspirationFragmentMembersInjector implements MembersInjector<SubInspirationFragment> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  public SubInspirationFragmentMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
  }

  /**
   * Static factory matching the constructor argument order.
   */
  public static MembersInjector<SubInspirationFragment> create(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    return new SubInspirationFragmentMembersInjector(deepLinkHandlerProvider, globalConfigUtilProvider);
  }

  @Override
  public void injectMembers(SubInspirationFragment instance) {
    // The Providers are read on each call, so each injected fragment triggers one get per
    // provider. An exception from the second get leaves the first field set.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
  }

  public static void injectDeepLinkHandler(SubInspirationFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(SubInspirationFragment instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
