/*
 * Injects OpsCategoryActivity's deepLinkHandler and globalConfigUtil from two providers, in that
 * order, taking a value from each provider on every injectMembers call. Static setters assign the
 * fields directly, so the fields must stay visible within this package. create() makes a new
 * injector per call.
 */
package com.briretia.paylater.moudle.merchant.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class OpsCategoryMembersInjector implements dagger.MembersInjector<OpsCategoryActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  public OpsCategoryMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
  }

  public static dagger.MembersInjector<OpsCategoryActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    return new OpsCategoryMembersInjector(deepLinkHandlerProvider, globalConfigUtilProvider);
  }

  @Override
  public void injectMembers(OpsCategoryActivity instance) {
    // An exception from this get() or its setter skips the globalConfigUtil assignment below,
    // leaving that field unchanged.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
  }

    public static void injectDeepLinkHandler(OpsCategoryActivity instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    /**
     * Can be used without an injector instance, since it needs only the target and the value.
     */
    public static void injectGlobalConfigUtil(OpsCategoryActivity instance,
            GlobalConfigUtil globalConfigUtil) {
        instance.globalConfigUtil = globalConfigUtil;
    }
}
