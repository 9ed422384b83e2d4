/*
 * Sets the deep link handler field of a MerchantRewardsPagesBottomSheet. injectMembers() pulls a
 * handler from the stored provider at injection time and passes it to the static
 * injectDeepLinkHandler(), which can also be called on its own.
 */
package com.briretia.paylater.widget.webview.ui.sheet;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * hilt Injector
 */
public final class MerchantRewardsPagesBottomSheetMembersInjector implements dagger.MembersInjector<MerchantRewardsPagesBottomSheet> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public MerchantRewardsPagesBottomSheetMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static dagger.MembersInjector<MerchantRewardsPagesBottomSheet> create(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new MerchantRewardsPagesBottomSheetMembersInjector(deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(MerchantRewardsPagesBottomSheet instance) {
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  public static void injectDeepLinkHandler(MerchantRewardsPagesBottomSheet instance,
      DeepLinkHandler deepLinkHandler) {
    // This is a direct field write, so the field must be non-private and reachable from this
    // package.
    instance.deepLinkHandler = deepLinkHandler;
  }
}
