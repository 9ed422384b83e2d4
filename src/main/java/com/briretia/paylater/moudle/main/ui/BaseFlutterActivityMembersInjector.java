package com.briretia.paylater.moudle.main.ui;

import dagger.MembersInjector;

/**
 * Only flutterChannel is written. The argument is stored with no null check.
 */
public final class BaseFlutterActivityMembersInjector implements MembersInjector<BaseFlutterActivity> {
  public static void injectFlutterChannel(BaseFlutterActivity instance,
      paymentsdk.FlutterChannel flutterChannel) {
    instance.flutterChannel = flutterChannel;
  }
}
