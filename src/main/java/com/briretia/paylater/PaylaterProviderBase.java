package com.briretia.paylater;

import vg.d_2;

import zg.c_2;

/**
 * Declares no members. It only combines the listed interfaces.
 */
public abstract class PaylaterProviderBase implements d_2, c_2.b_2,
    bh.a_2 {
}
