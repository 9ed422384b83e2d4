package com.briretia.paylater.moudle.main.ui;

import sg.a_2;

/**
 * Only flutterChannel is written. The argument is stored with no null check.
 */
public final class BaseFlutterActivityMembersInjector implements a_2<BaseFlutterActivity> {
  public static void injectFlutterChannel(BaseFlutterActivity instance,
      q4.c_2 flutterChannel) {
    instance.flutterChannel = flutterChannel;
  }
}
