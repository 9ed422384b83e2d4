package com.briretia.payment.v1.bind.ui.viewModel;

public final class BindBankAccountViewModelName {
  /** Returns the fully qualified class name of BindBankAccountViewModel. */
  public static String getClassName() {
    // The literal does not follow renames or moves of the view model class.
    return "com.briretia.payment.v1.bind.ui.viewModel.BindBankAccountViewModel";
  }
}
