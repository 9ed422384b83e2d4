/*
 * A single static int constant, 2131755010, in a class with only a private constructor.
 */
package com.briretia.core;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755010;

    private R$plurals() {
    }
}
