package com.briretia.paylater.moudle.payment.confirm;

/**
 * Injection methods for {@link DiscountDialogFragment}.
 */
public interface DiscountDialogFragmentInjector {

  /**
   * Called at most once per fragment instance, by DiscountDialogFragmentBase, on attach.
   */
  void injectDiscountDialogFragment(DiscountDialogFragment fragment);
}
