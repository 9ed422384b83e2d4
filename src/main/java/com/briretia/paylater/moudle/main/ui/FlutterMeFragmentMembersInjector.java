package com.briretia.paylater.moudle.main.ui;

import dagger.MembersInjector;

/**
 * Writes the field directly, so it must stay package-visible.
 */
public final class FlutterMeFragmentMembersInjector implements MembersInjector<FlutterMeFragment> {
  public static void injectSharedDependency(FlutterMeFragment instance,
      q4.b_2 sharedDependency) {
    instance.F = sharedDependency;
  }
}
