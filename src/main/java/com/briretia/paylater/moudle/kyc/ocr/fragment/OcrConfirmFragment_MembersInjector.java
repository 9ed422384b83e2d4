/*
 * Sets the single CardProcessKycResultHandle field of an OcrConfirmFragment. injectMembers asks
 * the stored provider for a value on each call and passes it to the static setter.
 */
package com.briretia.paylater.moudle.kyc.ocr.fragment;

import javax.inject.Provider;

import com.briretia.paylater.moudle.kyc.CardProcessKycResultHandle;

/**
 * Field injection for {@link OcrConfirmFragment}.
 */
public final class OcrConfirmFragment_MembersInjector implements dagger.MembersInjector<OcrConfirmFragment> {
  /**
   * The dependency is kept as a provider, so the handler is resolved at injection time, not when
   * this injector is built.
   */
  private final Provider<CardProcessKycResultHandle> processHandlerProvider;

  public OcrConfirmFragment_MembersInjector(Provider<CardProcessKycResultHandle> processHandlerProvider) {
    this.processHandlerProvider = processHandlerProvider;
  }

  public static dagger.MembersInjector<OcrConfirmFragment> create(Provider<CardProcessKycResultHandle> processHandlerProvider) {
    return new OcrConfirmFragment_MembersInjector(processHandlerProvider);
  }

  @Override
  public void injectMembers(OcrConfirmFragment instance) {
    // Calling this again on the same fragment replaces the field with whatever the provider yields
    // next.
    injectProcessHandler(instance, processHandlerProvider.get());
  }

  /**
   * Sets processHandler, with no null check.
   */
  public static void injectProcessHandler(OcrConfirmFragment instance,
      CardProcessKycResultHandle processHandler) {
    instance.processHandler = processHandler;
  }
}
