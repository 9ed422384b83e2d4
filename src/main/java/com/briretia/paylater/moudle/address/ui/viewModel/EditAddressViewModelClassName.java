package com.briretia.paylater.moudle.address.ui.viewModel;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * EditAddressViewModel.
 */
public final class EditAddressViewModelClassName {
  public static String className() {
    return "com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel";
  }
}
