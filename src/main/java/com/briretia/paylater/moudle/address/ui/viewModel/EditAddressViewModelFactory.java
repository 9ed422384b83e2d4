package com.briretia.paylater.moudle.address.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static only; the value comes from EditAddressViewModel2, not from a class named
 * EditAddressViewModel.
 */
public final class EditAddressViewModelFactory implements Factory<String> {
  public static String classNameValue() {
    return Preconditions.checkNotNullFromProvides(EditAddressViewModel2.className());
  }
}
