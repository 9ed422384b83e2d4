/*
 * Fills NoMerchantHomeFragment's globalConfigUtil and homePopupHelper fields from two providers.
 * injectMembers reads the config provider first, then the popup helper provider, and passes each
 * value to a public static setter that assigns the field directly. create simply calls the
 * constructor.
 */
package com.briretia.paylater.moudle.main.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.helper.popup.HomePopupHelper;

import dagger.MembersInjector;

public final class NoMerchantHomeFragmentMembersInjector implements MembersInjector<NoMerchantHomeFragment> {
  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  private final Provider<HomePopupHelper> homePopupHelperProvider;

  /**
   * Neither provider is null-checked here; a null one fails only when injectMembers calls get.
   */
  public NoMerchantHomeFragmentMembersInjector(Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<HomePopupHelper> homePopupHelperProvider) {
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.homePopupHelperProvider = homePopupHelperProvider;
  }

  public static MembersInjector<NoMerchantHomeFragment> create(Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<HomePopupHelper> homePopupHelperProvider) {
    return new NoMerchantHomeFragmentMembersInjector(globalConfigUtilProvider, homePopupHelperProvider);
  }

  /**
   * Each call fetches fresh values from the providers and overwrites both fields. If the first get
   * throws, neither field changes.
   */
  @Override
  public void injectMembers(NoMerchantHomeFragment instance) {
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    injectHomePopupHelper(instance, homePopupHelperProvider.get());
  }

  /**
   * The field is written directly, so globalConfigUtil must be accessible from this package; null
   * is stored as given.
   */
  public static void injectGlobalConfigUtil(NoMerchantHomeFragment instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectHomePopupHelper(NoMerchantHomeFragment instance,
      HomePopupHelper homePopupHelper) {
    instance.homePopupHelper = homePopupHelper;
  }
}
