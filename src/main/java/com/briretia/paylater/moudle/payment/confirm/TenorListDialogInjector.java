package com.briretia.paylater.moudle.payment.confirm;

/**
 * Injection methods for {@link TenorListDialog}.
 */
public interface TenorListDialogInjector {

  /**
   * Called at most once per fragment instance, by TenorListDialogBase, on attach.
   */
  void injectTenorListDialog(TenorListDialog fragment);
}
