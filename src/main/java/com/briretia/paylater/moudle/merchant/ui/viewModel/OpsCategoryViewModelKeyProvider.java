/*
 * A Dagger String factory that returns OpsCategoryViewModel's class name. Every create() call gets
 * the same instance.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of OpsCategoryViewModelName.
 */
public final class OpsCategoryViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static OpsCategoryViewModelKeyProvider create() {
    // The nested holder delays building the instance until first use, and class initialisation
    // keeps that thread-safe.
    return InstanceHolder.INSTANCE;
  }

 public static String provideKey() {
  // Throws if the class-name method returned null.
  return dagger.internal.Preconditions.checkNotNullFromProvides(OpsCategoryViewModelName.getClassName());
 }

  private static final class InstanceHolder {
    private static final OpsCategoryViewModelKeyProvider INSTANCE = new OpsCategoryViewModelKeyProvider();
  }
}
