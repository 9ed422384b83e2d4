/*
 * Sets the linkHandler field of a VoucherAvailableDialog to a DeepLinkHandler from its Provider,
 * calling get once for each injectMembers call. The static injectLinkHandler takes a handler
 * directly and needs no Provider.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class VoucherAvailableDialogMembersInjector implements dagger.MembersInjector<VoucherAvailableDialog> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public VoucherAvailableDialogMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static dagger.MembersInjector<VoucherAvailableDialog> create(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new VoucherAvailableDialogMembersInjector(deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(VoucherAvailableDialog instance) {
    injectLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  public static void injectLinkHandler(VoucherAvailableDialog instance,
      DeepLinkHandler deepLinkHandler) {
    // A plain field write, so linkHandler cannot be private in VoucherAvailableDialog.
    instance.linkHandler = deepLinkHandler;
  }
}
