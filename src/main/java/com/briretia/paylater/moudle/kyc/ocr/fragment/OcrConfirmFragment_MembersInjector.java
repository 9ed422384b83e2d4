package com.briretia.paylater.moudle.kyc.ocr.fragment;

import com.briretia.paylater.moudle.kyc.CardProcessKycResultHandle;

/**
 * Field injection for {@link OcrConfirmFragment}.
 */
public final class OcrConfirmFragment_MembersInjector implements dagger.MembersInjector<OcrConfirmFragment> {
  /**
   * Despite its name, this sets processHandler, with no null check.
   */
  public static void injectCardKycResultHandle(OcrConfirmFragment instance,
      CardProcessKycResultHandle processHandler) {
    instance.processHandler = processHandler;
  }
}
