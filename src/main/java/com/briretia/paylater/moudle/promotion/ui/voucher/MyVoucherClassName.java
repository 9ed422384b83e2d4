/*
 * Returns the fully qualified MyVoucherViewModel class name as a constant string.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher;

public final class MyVoucherClassName {
    public static String getClassName() {
        return "com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherViewModel";
    }
}
