package com.briretia.paylater.moudle.kyc.personalinfo;

import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.paylater.moudle.kyc.ProcessKycResultHandle2;
import payment.PaymentIntentHelper;

/**
 * Field injection for {@link BasePersonalInfoActivity}.
 */
public final class BasePersonalInfoActivity_MembersInjector<B extends ViewDataBinding> implements dagger.MembersInjector<BasePersonalInfoActivity<B>> {
  /**
   * B is only carried through the signature; none of these setters touches the binding.
   */
  public static <B extends ViewDataBinding> void injectGlobalConfigUtil(
      BasePersonalInfoActivity<B> instance, GlobalConfigUtil globalConfigUtils) {
    instance.globalConfigUtils = globalConfigUtils;
  }

  public static <B extends ViewDataBinding> void injectKycResultHandle(
      BasePersonalInfoActivity<B> instance, ProcessKycResultHandle2 processKycResultHandle) {
    instance.processKycResultHandle = processKycResultHandle;
  }

  /**
   * Despite its name, this stores the PaymentIntentHelper in paymentIntentHelper.
   */
  public static <B extends ViewDataBinding> void injectUtilService(
      BasePersonalInfoActivity<B> instance, PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }

  /**
   * Despite its name, this stores the AppsFlyerTracker in appsFlyer.
   */
  public static <B extends ViewDataBinding> void injectCommonService(
      BasePersonalInfoActivity<B> instance, AppsFlyerTracker appsFlyer) {
    instance.appsFlyer = appsFlyer;
  }
}
