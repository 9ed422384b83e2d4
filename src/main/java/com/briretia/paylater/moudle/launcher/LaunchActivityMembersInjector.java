/*
 * Fills LaunchActivity's deepLinkHandler, messagesRepo and userRepo fields from three providers.
 * injectMembers takes one value from each provider, in that order, and passes each to a public
 * static setter that assigns the field directly. create only wraps the constructor.
 */
package com.briretia.paylater.moudle.launcher;

import javax.inject.Provider;

import com.briretia.commonbiz.user.UserRepo;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.moudle.me.message.MessagesRepo;

import dagger.MembersInjector;

public final class LaunchActivityMembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<MessagesRepo> messagesRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * The providers are stored as given with no null check, so a null provider shows up only as a
   * NullPointerException when injectMembers calls get on it.
   */
  public LaunchActivityMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<MessagesRepo> messagesRepoProvider, Provider<UserRepo> userRepoProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.messagesRepoProvider = messagesRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<LaunchActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<MessagesRepo> messagesRepoProvider, Provider<UserRepo> userRepoProvider) {
    return new LaunchActivityMembersInjector(deepLinkHandlerProvider, messagesRepoProvider, userRepoProvider);
  }

  /**
   * The providers are queried on every call, so a second call replaces the fields with whatever
   * they yield then. If the second get throws, deepLinkHandler is already set and userRepo is left
   * untouched.
   */
  @Override
  public void injectMembers(LaunchActivity instance) {
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectMessagesRepo(instance, messagesRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * This writes the field directly, so deepLinkHandler must not be private in LaunchActivity; any
   * value passed, including null, is stored.
   */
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
