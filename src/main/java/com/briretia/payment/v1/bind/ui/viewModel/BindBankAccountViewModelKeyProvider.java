package com.briretia.payment.v1.bind.ui.viewModel;

/** Supplies the class name of BindBankAccountViewModel as its key. */
public final class BindBankAccountViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  /**
   * The key comes only from the name string in BindBankAccountViewModelName.
   */
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BindBankAccountViewModelName.getClassName());
  }
}
