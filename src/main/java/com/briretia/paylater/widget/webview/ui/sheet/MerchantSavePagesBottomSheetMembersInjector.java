/*
 * Sets the deep link handler field of a MerchantSavePagesBottomSheet. injectMembers() asks the
 * stored provider for a handler when injection runs and passes it to the static
 * injectDeepLinkHandler(), which a caller may also use directly.
 */
package com.briretia.paylater.widget.webview.ui.sheet;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * hilt Injector
 */
public final class MerchantSavePagesBottomSheetMembersInjector implements dagger.MembersInjector<MerchantSavePagesBottomSheet> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public MerchantSavePagesBottomSheetMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static dagger.MembersInjector<MerchantSavePagesBottomSheet> create(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new MerchantSavePagesBottomSheetMembersInjector(deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(MerchantSavePagesBottomSheet instance) {
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  public static void injectDeepLinkHandler(MerchantSavePagesBottomSheet instance,
      DeepLinkHandler deepLinkHandler) {
    // Because the field is written directly, it must be non-private and visible within this
    // package.
    instance.deepLinkHandler = deepLinkHandler;
  }
}
