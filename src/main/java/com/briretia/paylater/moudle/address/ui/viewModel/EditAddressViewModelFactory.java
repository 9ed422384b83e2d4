package com.briretia.paylater.moudle.address.ui.viewModel;

import dagger.internal.b_2;
import dagger.internal.d_2;

/**
 * Static only; the value comes from EditAddressViewModel2, not from a class named
 * EditAddressViewModel.
 */
public final class EditAddressViewModelFactory implements b_2<String> {
  public static String classNameValue() {
    return d_2.e(EditAddressViewModel2.className());
  }
}
