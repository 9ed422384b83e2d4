package com.briretia.paylater.moudle.promotion.ui.voucher;

public final class MyVoucherClassNameFactory implements dagger.internal.b_2<String> {
    /**
     * Static, so the name is available without an instance.
     */
    public static String provideClassName() {
        return dagger.internal.d_2.e(MyVoucherClassName.getClassName());
    }
}
