/*
 * Four static int constants: ic_close is 2131689488, then a gap of 31 before three consecutive
 * values.
 */
package com.briretia.core;

public final class R$mipmap {
    public static final int ic_close = 2131689488;
    public static final int ic_timeline_after = 2131689519;
    public static final int ic_timeline_finished = 2131689520;
    public static final int ic_timeline_present = 2131689521;

    private R$mipmap() {
    }
}
