package com.briretia.paylater.moudle.promotion.ui.history;

/**
 * The view model's class name, the key its Hilt factory is stored under.
 */
public final class VoucherHistoryKey {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel";
  }
}
