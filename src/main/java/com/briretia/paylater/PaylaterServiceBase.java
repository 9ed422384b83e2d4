package com.briretia.paylater;

/**
 * Declares no members. It only combines the listed interfaces for service-level injection.
 */
public abstract class PaylaterServiceBase implements vg.b_2,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d_2,
    bh.a_2 {
}
