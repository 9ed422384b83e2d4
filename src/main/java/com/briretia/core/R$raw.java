/*
 * Six static int constants in a class that cannot be instantiated; values rise with the names but
 * jump, for instance from 2131820551 to 2131820564.
 */
package com.briretia.core;

public final class R$raw {
    public static final int anim_blank_nointernet = 2131820547;
    public static final int anim_button_loading = 2131820551;
    public static final int anim_refresh_01 = 2131820564;
    public static final int anim_refresh_02 = 2131820565;
    public static final int anim_refresh_03 = 2131820566;
    public static final int zxing_beep = 2131820593;

    private R$raw() {
    }
}
