package com.briretia.paylater.moudle.me.account;

/**
 * Listed by PaylaterComponentBase; no screen of this package casts its component to it, so it
 * declares nothing.
 */
public interface AccountInjector {
}
