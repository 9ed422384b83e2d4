/*
 * Dagger factory for a String: get() and provideName() return
 * DealsViewModelClassName.getClassName() after a not-null check, and create() returns one shared
 * instance built lazily by the holder class.
 */
package com.briretia.paylater.moudle.deals.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealsViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static DealsViewModelNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideName() {
    return Preconditions.checkNotNullFromProvides(DealsViewModelClassName.getClassName());
  }

  private static final class InstanceHolder {
    private static final DealsViewModelNameFactory INSTANCE = new DealsViewModelNameFactory();
  }
}
