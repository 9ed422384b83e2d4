package com.briretia.paylater.moudle.promotion.ui.history;

/**
 * The object returned by generatedComponent() must implement this, or the cast in injectIfNeeded throws.
 */
public interface VoucherHistoryInjector {
  void injectActivity(VoucherHistoryActivity activity);
}
