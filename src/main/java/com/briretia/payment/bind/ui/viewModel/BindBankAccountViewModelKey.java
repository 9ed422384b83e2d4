/*
 * A Dagger String factory for the bank-account view model's class name. create() returns one
 * shared, lazily built instance, and every read passes the name through a non-null check.
 */
package com.briretia.payment.bind.ui.viewModel;

public final class BindBankAccountViewModelKey implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return classKey();
  }

  public static BindBankAccountViewModelKey create() {
    return InstanceHolder.INSTANCE;
  }

  public static String classKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BindBankAccountViewModelClassName.getClassName());
  }

  private static final class InstanceHolder {
    private static final BindBankAccountViewModelKey INSTANCE = new BindBankAccountViewModelKey();
  }
}
