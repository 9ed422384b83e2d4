package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.helper.popup.HomePopupHelper;

import dagger.MembersInjector;

/**
 * Both setters overwrite their fields directly. A null argument is stored as given.
 */
public final class NoMerchantHomeFragmentMembersInjector implements MembersInjector<NoMerchantHomeFragment> {
  public static void injectGlobalConfigUtil(NoMerchantHomeFragment instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectHomePopupHelper(NoMerchantHomeFragment instance,
      HomePopupHelper homePopupHelper) {
    instance.homePopupHelper = homePopupHelper;
  }
}
