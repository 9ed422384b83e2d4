/*
 * Copies one GlobalConfigUtil into a KycLandingPageActivity field. injectMembers asks the stored
 * provider for a value on every call and passes it to the static setter. Other generated code can
 * also call that setter directly.
 */
package com.briretia.paylater.moudle.kyc.landingpage;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

/**
 * Field injection for {@link KycLandingPageActivity}.
 */
public final class KycLandingPageActivity_MembersInjector implements dagger.MembersInjector<KycLandingPageActivity> {
  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  public KycLandingPageActivity_MembersInjector(Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    this.globalConfigUtilProvider = globalConfigUtilProvider;
  }

  public static dagger.MembersInjector<KycLandingPageActivity> create(Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    return new KycLandingPageActivity_MembersInjector(globalConfigUtilProvider);
  }

  @Override
  public void injectMembers(KycLandingPageActivity instance) {
    // A fresh get() runs on each call, so whether instances share one GlobalConfigUtil depends on
    // how the provider is bound.
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
  }

  public static void injectGlobalConfigUtil(KycLandingPageActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
