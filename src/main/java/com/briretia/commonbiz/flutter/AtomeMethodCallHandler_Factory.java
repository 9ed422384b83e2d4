package com.briretia.commonbiz.flutter;

/**
 * No-argument construction. Every dependency is assigned afterwards through field setters.
 */
public final class AtomeMethodCallHandler_Factory implements dagger.internal.Factory<AtomeMethodCallHandler> {
  @Override
  public AtomeMethodCallHandler get() {
    return newInstance();
  }

  public static AtomeMethodCallHandler newInstance() {
    return new AtomeMethodCallHandler();
  }
}
