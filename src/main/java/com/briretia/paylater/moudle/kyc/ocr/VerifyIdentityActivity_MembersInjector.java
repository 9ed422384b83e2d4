/*
 * Fills four fields of a VerifyIdentityActivity from four providers. The constructor or create()
 * only stores the providers. injectMembers asks each provider for a value and hands it to the
 * matching static setter. Each setter writes straight into one field, so a single field can also
 * be set on its own without the others.
 */
package com.briretia.paylater.moudle.kyc.ocr;

import javax.inject.Provider;

import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.commonbiz.utils.DeviceInfoService;
import com.briretia.paylater.moudle.kyc.ProcessKycResultHandle;
import payment.PaymentIntentHelper;

/**
 * Field injection for {@link VerifyIdentityActivity}.
 */
public final class VerifyIdentityActivity_MembersInjector implements dagger.MembersInjector<VerifyIdentityActivity> {
  private final Provider<ProcessKycResultHandle> processKycResultHandleProvider;

  private final Provider<PaymentIntentHelper> paymentIntentHelperProvider;

  private final Provider<DeviceInfoService> deviceInfoServiceProvider;

  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  /**
   * Only the providers are stored here, so no dependency is resolved until injectMembers runs.
   */
  public VerifyIdentityActivity_MembersInjector(Provider<ProcessKycResultHandle> processKycResultHandleProvider, Provider<PaymentIntentHelper> paymentIntentHelperProvider, Provider<DeviceInfoService> deviceInfoServiceProvider, Provider<AppsFlyerTracker> appsFlyerTrackerProvider) {
    this.processKycResultHandleProvider = processKycResultHandleProvider;
    this.paymentIntentHelperProvider = paymentIntentHelperProvider;
    this.deviceInfoServiceProvider = deviceInfoServiceProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
  }

  /**
   * Builds a new injector on every call; no instance is cached, unlike the key factories.
   */
  public static dagger.MembersInjector<VerifyIdentityActivity> create(Provider<ProcessKycResultHandle> processKycResultHandleProvider, Provider<PaymentIntentHelper> paymentIntentHelperProvider, Provider<DeviceInfoService> deviceInfoServiceProvider, Provider<AppsFlyerTracker> appsFlyerTrackerProvider) {
    return new VerifyIdentityActivity_MembersInjector(processKycResultHandleProvider, paymentIntentHelperProvider, deviceInfoServiceProvider, appsFlyerTrackerProvider);
  }

  @Override
  public void injectMembers(VerifyIdentityActivity instance) {
    // The order is fixed: result handler, payment-intent helper, device info service, then
    // AppsFlyer tracker. If a provider throws, the fields before it are already set and the rest
    // stay untouched.
    injectProcessKycResultHandle(instance, processKycResultHandleProvider.get());
    injectPaymentIntentHelper(instance, paymentIntentHelperProvider.get());
    injectDeviceInfoService(instance, deviceInfoServiceProvider.get());
    injectAppsFlyerTracker(instance, appsFlyerTrackerProvider.get());
  }

  /**
   * Each setter is a plain field assignment with no checks, so a null argument is stored as is.
   */
  public static void injectProcessKycResultHandle(VerifyIdentityActivity instance,
      ProcessKycResultHandle processKycResultHandle) {
    instance.processKycResultHandle = processKycResultHandle;
  }

  /**
   * Writes only paymentIntentHelper and leaves the other three fields as they are.
   */
  public static void injectPaymentIntentHelper(VerifyIdentityActivity instance,
      PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }

  /**
   * Writes only deviceInfoService, the third field set by injectMembers.
   */
  public static void injectDeviceInfoService(VerifyIdentityActivity instance,
      DeviceInfoService deviceInfoService) {
    instance.deviceInfoService = deviceInfoService;
  }

  /**
   * Writes only appsFlyerTracker, the last field set by injectMembers.
   */
  public static void injectAppsFlyerTracker(VerifyIdentityActivity instance,
      AppsFlyerTracker appsFlyerTracker) {
    instance.appsFlyerTracker = appsFlyerTracker;
  }
}
