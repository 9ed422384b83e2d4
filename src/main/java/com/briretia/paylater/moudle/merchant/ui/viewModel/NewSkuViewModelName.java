package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * NewSkuViewModel.
 */
public final class NewSkuViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.merchant.ui.viewModel.NewSkuViewModel";
  }
}
