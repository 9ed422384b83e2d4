package com.briretia.paylater.moudle.main.ui;

import dagger.MembersInjector;

/**
 * Only flutterChannel is written. The argument is stored with no null check.
 */
public final class BaseFlutterActivityMembersInjector implements MembersInjector<BaseFlutterActivity> {
  public static void injectFlutterChannel(BaseFlutterActivity instance,
      q4.c_2 flutterChannel) {
    instance.flutterChannel = flutterChannel;
  }
}
