/*
 * A Dagger String factory whose value is that class name. create() hands out one shared instance,
 * which the JVM builds on first use of InstanceHolder. get() and classKey() both pass the name
 * through a non-null check.
 */
package com.briretia.payment.bind.ui.viewModel;

public final class BaseAddPaymentMethodViewModelKey implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return classKey();
  }

  public static BaseAddPaymentMethodViewModelKey create() {
    return InstanceHolder.INSTANCE;
  }

  public static String classKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BaseAddPaymentMethodViewModelClassName.getClassName());
  }

  private static final class InstanceHolder {
    private static final BaseAddPaymentMethodViewModelKey INSTANCE = new BaseAddPaymentMethodViewModelKey();
  }
}
