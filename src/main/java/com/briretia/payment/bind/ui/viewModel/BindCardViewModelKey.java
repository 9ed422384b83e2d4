/*
 * A Dagger String factory for the card view model's class name. create() returns one shared,
 * lazily built instance, and each read checks the name is not null.
 */
package com.briretia.payment.bind.ui.viewModel;

public final class BindCardViewModelKey implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return classKey();
  }

  public static BindCardViewModelKey create() {
    return InstanceHolder.INSTANCE;
  }

  public static String classKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BindCardViewModelClassName.getClassName());
  }

  private static final class InstanceHolder {
    private static final BindCardViewModelKey INSTANCE = new BindCardViewModelKey();
  }
}
