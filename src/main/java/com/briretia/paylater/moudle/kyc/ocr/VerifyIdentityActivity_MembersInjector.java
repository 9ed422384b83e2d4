package com.briretia.paylater.moudle.kyc.ocr;

import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.commonbiz.utils.DeviceInfoService;
import com.briretia.paylater.moudle.kyc.ProcessKycResultHandle2;
import payment.PaymentIntentHelper;

/**
 * Field injection for {@link VerifyIdentityActivity}.
 */
public final class VerifyIdentityActivity_MembersInjector implements dagger.MembersInjector<VerifyIdentityActivity> {
  /**
   * Each setter writes its own field, so the order they run in does not matter.
   */
  public static void injectKycResultHandle(VerifyIdentityActivity instance,
      ProcessKycResultHandle2 processKycResultHandle) {
    instance.processKycResultHandle = processKycResultHandle;
  }

  /**
   * Despite its name, this stores the PaymentIntentHelper in paymentIntentHelper.
   */
  public static void injectIdentityService(VerifyIdentityActivity instance,
      PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }

  public static void injectDeviceInfoService(VerifyIdentityActivity instance,
      DeviceInfoService deviceInfoService) {
    instance.deviceInfoService = deviceInfoService;
  }

  /**
   * Despite its name, this stores the AppsFlyerTracker in appsFlyerTracker.
   */
  public static void injectCommonService(VerifyIdentityActivity instance,
      AppsFlyerTracker appsFlyerTracker) {
    instance.appsFlyerTracker = appsFlyerTracker;
  }
}
