package com.briretia.paylater.moudle.kyc.landingpage;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

/**
 * Field injection for {@link KycLandingPageActivity}.
 */
public final class KycLandingPageActivity_MembersInjector implements dagger.MembersInjector<KycLandingPageActivity> {
  /**
   * Writes the field directly with no null check, so the field cannot be private.
   */
  public static void injectGlobalConfigUtil(KycLandingPageActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
