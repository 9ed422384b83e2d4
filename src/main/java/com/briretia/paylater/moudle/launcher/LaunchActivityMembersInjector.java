package com.briretia.paylater.moudle.launcher;

import com.briretia.commonbiz.user.UserRepo;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.moudle.me.message.MessagesRepo;

import dagger.MembersInjector;

/**
 * The static setters write fields directly, so those fields must be visible in this package. A
 * null argument is stored as given and replaces any earlier value.
 */
public final class LaunchActivityMembersInjector implements MembersInjector<LaunchActivity> {
  public static void injectDeepLinkHandler(LaunchActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectMessagesRepo(LaunchActivity instance, MessagesRepo messagesRepo) {
    instance.messagesRepo = messagesRepo;
  }

  public static void injectUserRepo(LaunchActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
