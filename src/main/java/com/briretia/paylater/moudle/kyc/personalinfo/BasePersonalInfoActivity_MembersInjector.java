/*
 * Fills four fields of any BasePersonalInfoActivity subclass from four stored providers.
 * injectMembers pulls one value from each provider and passes it to the matching static setter.
 * Two setters are named differently from what they set: injectUtilService stores the
 * PaymentIntentHelper and injectCommonService stores the AppsFlyerTracker. The type parameter B
 * only keeps the generic activity type intact and plays no part in what gets injected.
 */
package com.briretia.paylater.moudle.kyc.personalinfo;

import androidx.databinding.ViewDataBinding;
import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.paylater.moudle.kyc.ProcessKycResultHandle;
import payment.PaymentIntentHelper;

/**
 * Field injection for {@link BasePersonalInfoActivity}.
 */
public final class BasePersonalInfoActivity_MembersInjector<B extends ViewDataBinding> implements dagger.MembersInjector<BasePersonalInfoActivity<B>> {
  /**
   * Supplies the value stored in the activity's globalConfigUtils field.
   */
  private final Provider<GlobalConfigUtil> globalConfigUtilsProvider;

  private final Provider<ProcessKycResultHandle> processKycResultHandleProvider;

  private final Provider<PaymentIntentHelper> paymentIntentHelperProvider;

  private final Provider<AppsFlyerTracker> appsFlyerProvider;

  /**
   * Only the providers are kept here; no dependency is resolved until injectMembers runs.
   */
  public BasePersonalInfoActivity_MembersInjector(
      Provider<GlobalConfigUtil> globalConfigUtilsProvider,
      Provider<ProcessKycResultHandle> processKycResultHandleProvider,
      Provider<PaymentIntentHelper> paymentIntentHelperProvider,
      Provider<AppsFlyerTracker> appsFlyerProvider) {
    this.globalConfigUtilsProvider = globalConfigUtilsProvider;
    this.processKycResultHandleProvider = processKycResultHandleProvider;
    this.paymentIntentHelperProvider = paymentIntentHelperProvider;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  /**
   * B is inferred at the call site, so one generated class serves every binding type. Each call
   * returns a new injector.
   */
  public static <B extends ViewDataBinding> dagger.MembersInjector<BasePersonalInfoActivity<B>> create(
      Provider<GlobalConfigUtil> globalConfigUtilsProvider,
      Provider<ProcessKycResultHandle> processKycResultHandleProvider,
      Provider<PaymentIntentHelper> paymentIntentHelperProvider,
      Provider<AppsFlyerTracker> appsFlyerProvider) {
    return new BasePersonalInfoActivity_MembersInjector<B>(globalConfigUtilsProvider, processKycResultHandleProvider, paymentIntentHelperProvider, appsFlyerProvider);
  }

  @Override
  public void injectMembers(BasePersonalInfoActivity<B> instance) {
    // The order is fixed: config, KYC result handle, payment-intent helper, then AppsFlyer
    // tracker. If a provider throws, the earlier fields are already set and the later ones are
    // not.
    injectGlobalConfigUtil(instance, globalConfigUtilsProvider.get());
    injectKycResultHandle(instance, processKycResultHandleProvider.get());
    injectUtilService(instance, paymentIntentHelperProvider.get());
    injectCommonService(instance, appsFlyerProvider.get());
  }

  public static <B extends ViewDataBinding> void injectGlobalConfigUtil(
      BasePersonalInfoActivity<B> instance, GlobalConfigUtil globalConfigUtils) {
    instance.globalConfigUtils = globalConfigUtils;
  }

  public static <B extends ViewDataBinding> void injectKycResultHandle(
      BasePersonalInfoActivity<B> instance, ProcessKycResultHandle processKycResultHandle) {
    instance.processKycResultHandle = processKycResultHandle;
  }

  /**
   * Despite its name, this setter writes the paymentIntentHelper field.
   */
  public static <B extends ViewDataBinding> void injectUtilService(
      BasePersonalInfoActivity<B> instance, PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }

  /**
   * Despite its name, this setter writes the appsFlyer field, with no null check.
   */
  public static <B extends ViewDataBinding> void injectCommonService(
      BasePersonalInfoActivity<B> instance, AppsFlyerTracker appsFlyer) {
    instance.appsFlyer = appsFlyer;
  }
}
