package com.briretia.paylater.moudle.promotion.ui.voucher;

import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class VoucherAvailableDialogMembersInjector implements dagger.MembersInjector<VoucherAvailableDialog> {
  /**
   * The target field on the dialog is linkHandler, not deepLinkHandler.
   */
  public static void injectDeepLinkHandler(VoucherAvailableDialog instance,
      DeepLinkHandler deepLinkHandler) {
    instance.linkHandler = deepLinkHandler;
  }
}
