/*
 * A Factory of String: get() and the static classNameValue() return the same null-checked value,
 * and create() returns one shared instance.
 */
package com.briretia.paylater.moudle.address.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static only; the value comes from EditAddressViewModelClassName, not from a class named
 * EditAddressViewModel.
 */
public final class EditAddressViewModelFactory implements Factory<String> {
  @Override
  public String get() {
    return classNameValue();
  }

  public static EditAddressViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String classNameValue() {
    return Preconditions.checkNotNullFromProvides(EditAddressViewModelClassName.className());
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the single instance is built lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final EditAddressViewModelFactory INSTANCE = new EditAddressViewModelFactory();
  }
}
