package com.briretia.paylater.moudle.main.ui;

import dagger.MembersInjector;

/**
 * Writes the field directly, so it must stay package-visible.
 */
public final class FlutterMeFragmentMembersInjector implements MembersInjector<FlutterMeFragment> {
  public static void injectSharedDependency(FlutterMeFragment instance,
      payment.PaymentIntentHelper sharedDependency) {
    instance.F = sharedDependency;
  }
}
