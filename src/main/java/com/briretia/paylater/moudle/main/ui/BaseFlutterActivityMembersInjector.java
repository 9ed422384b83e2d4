/*
 * Fills BaseFlutterActivity's flutterChannel field: injectMembers takes one value from the stored
 * provider and passes it to a public static setter that assigns the field directly.
 */
package com.briretia.paylater.moudle.main.ui;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseFlutterActivityMembersInjector implements MembersInjector<BaseFlutterActivity> {
  private final Provider<paymentsdk.FlutterChannel> flutterChannelProvider;

  public BaseFlutterActivityMembersInjector(Provider<paymentsdk.FlutterChannel> flutterChannelProvider) {
    this.flutterChannelProvider = flutterChannelProvider;
  }

  public static MembersInjector<BaseFlutterActivity> create(Provider<paymentsdk.FlutterChannel> flutterChannelProvider) {
    return new BaseFlutterActivityMembersInjector(flutterChannelProvider);
  }

  /**
   * The provider is asked on every call, so a second call overwrites the field with whatever the
   * provider yields at that time.
   */
  @Override
  public void injectMembers(BaseFlutterActivity instance) {
    injectFlutterChannel(instance, flutterChannelProvider.get());
  }

  /**
   * This allows the field to be set without an injector instance; a null argument is stored as is.
   */
  public static void injectFlutterChannel(BaseFlutterActivity instance,
      paymentsdk.FlutterChannel flutterChannel) {
    instance.flutterChannel = flutterChannel;
  }
}
