/*
 * Fills the deepLinkHandler field of a MyVoucherActivity, calling get on the Provider afresh for
 * each injectMembers call. injectDeepLinkHandler is static, so a caller that already holds a
 * handler can assign it without a Provider.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class MyVoucherMembersInjector implements dagger.MembersInjector<MyVoucherActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public MyVoucherMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static dagger.MembersInjector<MyVoucherActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new MyVoucherMembersInjector(deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(MyVoucherActivity instance) {
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  public static void injectDeepLinkHandler(MyVoucherActivity instance,
      DeepLinkHandler deepLinkHandler) {
    // A direct assignment, which requires the field to be non-private in the activity.
    instance.deepLinkHandler = deepLinkHandler;
  }
}
