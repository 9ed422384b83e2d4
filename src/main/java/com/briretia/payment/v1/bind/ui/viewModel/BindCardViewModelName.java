package com.briretia.payment.v1.bind.ui.viewModel;

public final class BindCardViewModelName {
  /** Returns the fully qualified class name of BindCardViewModel. */
  public static String getClassName() {
    // The literal does not follow renames or moves of the view model class.
    return "com.briretia.payment.v1.bind.ui.viewModel.BindCardViewModel";
  }
}
