/*
 * Returns VoucherPartyViewModel's fully qualified class name as a constant string.
 */
package com.briretia.paylater.moudle.stylewebview.vocher;

public final class VoucherPartyViewModelClassName {
    public static String getClassName() {
        return "com.briretia.paylater.moudle.stylewebview.vocher.VoucherPartyViewModel";
    }
}
