package com.briretia.paylater.moudle.main.ui;

import sg.a_2;

/**
 * Writes the field directly, so it must stay package-visible.
 */
public final class FlutterMeFragmentMembersInjector implements a_2<FlutterMeFragment> {
  public static void injectSharedDependency(FlutterMeFragment instance,
      q4.b_2 sharedDependency) {
    instance.F = sharedDependency;
  }
}
