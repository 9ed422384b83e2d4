package com.briretia.paylater.moudle.deals.ui.viewModel;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * DealsViewModel.
 */
public final class DealsViewModelClassName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel";
  }
}
