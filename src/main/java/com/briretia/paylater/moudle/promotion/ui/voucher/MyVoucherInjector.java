package com.briretia.paylater.moudle.promotion.ui.voucher;

/**
 * The object returned by generatedComponent() must implement this, or the cast in injectIfNeeded throws.
 */
public interface MyVoucherInjector {
  void injectActivity(MyVoucherActivity activity);
}
