/*
 * Shares one Factory instance whose get returns the MyVoucherViewModel class name from
 * MyVoucherClassName. If that value were null, checkNotNullFromProvides would throw a
 * NullPointerException.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher;

public final class MyVoucherClassNameFactory implements dagger.internal.Factory<String> {
  public static MyVoucherClassNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

    @Override
    public String get() {
        return provideClassName();
    }

    public static String provideClassName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(MyVoucherClassName.getClassName());
    }

  /**
   * The holder class defers creating the single instance until the first create call.
   */
  private static final class InstanceHolder {
    private static final MyVoucherClassNameFactory INSTANCE = new MyVoucherClassNameFactory();
  }
}
