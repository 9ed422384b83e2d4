package com.briretia.commonbiz.flutter;

/**
 * Builds the delegate with no arguments. Its dependencies are set through field setters.
 */
public final class AtomeFlutterBoostDelegate_Factory implements dagger.internal.Factory<AtomeFlutterBoostDelegate> {
  @Override
  public AtomeFlutterBoostDelegate get() {
    return newInstance();
  }

  public static AtomeFlutterBoostDelegate newInstance() {
    return new AtomeFlutterBoostDelegate();
  }
}
