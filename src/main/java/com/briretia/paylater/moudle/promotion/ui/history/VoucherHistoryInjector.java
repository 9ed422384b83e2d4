package com.briretia.paylater.moudle.promotion.ui.history;

/**
 * The object returned by r() must implement this, or the cast in injectIfNeeded throws.
 */
public interface VoucherHistoryInjector {
  void injectActivity(VoucherHistoryActivity activity);
}
