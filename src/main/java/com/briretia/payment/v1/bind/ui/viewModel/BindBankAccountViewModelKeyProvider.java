/*
 * get() and the static getKey() both return the constant from BindBankAccountViewModelName, and
 * create() hands out the one instance kept in a nested holder class.
 */
package com.briretia.payment.v1.bind.ui.viewModel;

/** Supplies the class name of BindBankAccountViewModel as its key. */
public final class BindBankAccountViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static BindBankAccountViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String getKey() {
    // checkNotNullFromProvides throws if given null, which this constant string never is.
    return dagger.internal.Preconditions.checkNotNullFromProvides(BindBankAccountViewModelName.getClassName());
  }

  private static final class InstanceHolder {
    private static final BindBankAccountViewModelKeyProvider INSTANCE = new BindBankAccountViewModelKeyProvider();
  }
}
